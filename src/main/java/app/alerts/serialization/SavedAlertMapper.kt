package app.alerts.serialization

import app.alerts.email.EmailAlertCreateResponse
import app.alert2.EmailAlertCreateEventModel
import com.stepstone.base.domain.model.AlertSource

/**
 * The caller's AlertSource supplies only the tracking parameter; every other field is copied from
 * the response.
 */
fun toSavedAlert(response: EmailAlertCreateResponse, source: AlertSource): EmailAlertCreateEventModel {
    return mapToAlert(response, source)
}

/**
 * True when isBlank reports false for the response's own source, which is separate from the
 * AlertSource passed to toSavedAlert.
 */
fun isNotEmpty(response: EmailAlertCreateResponse) = !response.source.isBlank()

/**
 * Arguments are positional, so their order must match the EmailAlertCreateEventModel constructor.
 */
private fun mapToAlert(response: EmailAlertCreateResponse, source: AlertSource) =
    EmailAlertCreateEventModel(
        source.trackingParam,
        response.creationId,
        response.confirmationId,
        response.isEventCreated,
        response.isEventConfirmed,
        response.isCandidateEventAccountCreated,
        response.searchCriteria
    )
