/*
 * View callbacks that show a document either as newly added or as details.
 */
package profile

import app.base.BaseView
import app.listing2.ApplyStatusModel

interface ProfileDocumentDetailsView : BaseView {
    fun showDocumentAdded(model: ApplyStatusModel)
    fun showDocumentDetails(model: ApplyStatusModel)
}
