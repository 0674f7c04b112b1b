/*
 * Extends ScreenView with ProgressView as its type argument and adds showing a message string.
 */
package app.views

import app.base.ScreenView

interface MessageView : ScreenView<ProgressView> {
    fun showMessage(message: String)
}
