package app.alerts3

import app.model.AlertListItem
import app.function.SingleExecutor

/**
 * Gets the email alerts of the user as a single result.
 */
interface AlertFilterListener : SingleExecutor<List<AlertListItem.EmailAlertItem>, Unit>
