package app.emailalerts

/**
 * Operations for an alert list screen; showError accepts a null message.
 */
interface AlertListActions {

    fun refresh()

    fun showEmpty()

    fun showError(message: String?)

    fun openAlert(alertId: String)

    fun retry()
}
