/*
 * Display calls for a consent screen: title, message, loading, enabling and hiding content.
 */
package consent

import app.base.BaseView

interface ConsentView : BaseView {

    fun showTitle(title: String)

    fun showLoading()

    fun showMessage(message: String)

    fun hideContent()

    fun setLoadingState(isLoading: Boolean)

    fun setEnabled(isEnabled: Boolean)

}
