/*
 * Document screen view: sets a nullable title and shows or updates a form field with an optional
 * subtitle.
 */
package profile

import app.base.BaseView
import app.listing2.ApplyStatusModel

public interface ProfileDocumentView : BaseView {
    public fun showTitle(docName: String?)

    public fun showFormField(model: ApplyStatusModel, subtitle: String?)

    public fun updateFormField(model: ApplyStatusModel, subtitle: String?)
}
