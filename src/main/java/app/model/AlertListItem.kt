package app.model

import app.alerts.model.EmailAlert
import app.alerts.model.SavedSearch

/**
 * One entry of the user's job alert list: a push alert saved on the device or an email alert kept
 * on the server.
 */
sealed class AlertListItem {

    data class PushAlert(val model: SavedSearch) : AlertListItem()

    data class EmailAlertItem(val model: EmailAlert) : AlertListItem()
}
