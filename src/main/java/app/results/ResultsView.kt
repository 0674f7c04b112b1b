package app.results

import app.base.ScreenView

/**
 * Screen view whose messages are shown through MessageView.
 */
interface ResultsView : ScreenView<MessageView> {
    /**
     * Shows the result made up of an email, fname and lname.
     */
    fun showResult(email: String, fname: String, lname: String)
}
