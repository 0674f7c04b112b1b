package app.results

import app.base.ScreenView

/**
 * Screen view whose messages are shown through MessageView.
 */
interface ResultsView : ScreenView<MessageView> {
    /**
     * Shows the result of the apply identified by its tracking code, listing server id and user id.
     */
    fun showResult(trackingCode: String, listingServerId: String, userId: String)
}
