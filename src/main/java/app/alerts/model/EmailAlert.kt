package app.alerts.model

/**
 * An email alert of the user, as listed on the alerts screen.
 */
data class EmailAlert(
    val id: String,
    val name: String
)
