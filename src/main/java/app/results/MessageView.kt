/*
 * A base view that can also show a plain text message.
 */
package app.results

import app.base.BaseView

interface MessageView : BaseView {
    fun showMessage(message: String)
}
