package alertevents

import com.stepstone.base.domain.model.AlertSource

/**
 * Outcome of creating an email alert in the background.
 */
sealed class EmailAlertEvent {

    /**
     * @property isCandidateEventAccountCreated an account was created with the alert, so the user
     * has to confirm it from their mailbox
     */
    data class Created(
        val isCandidateEventAccountCreated: Boolean,
        val alertSource: AlertSource
    ) : EmailAlertEvent()

    object Failed : EmailAlertEvent()
}
