/*
 * Carries the result of creating an email alert event: ids, success flags and optional search
 * criteria.
 */
package app.alert2

data class EmailAlertCreateEventModel(

    val source: String,
    val creationId: String,
    val confirmationId: String,
    val isEventCreated: Boolean,
    val isEventConfirmed: Boolean,
    val isCandidateEventAccountCreated: Boolean,
    val searchCriteria: String?
)
