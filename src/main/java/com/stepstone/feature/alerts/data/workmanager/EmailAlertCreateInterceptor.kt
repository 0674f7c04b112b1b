/*
 * Turns the outcome of an email alert create call into tracking and an EmailAlertEvent sent
 * through NotifyAlertCreatedUseCase. The workers call interceptResponse on success and
 * notifyAlertCreationFailed on error.
 */
package com.stepstone.feature.alerts.data.workmanager

import alertevents.EmailAlertEvent
import app.alerts.email.EmailAlertCreateResponse
import app.alerts.serialization.isNotEmpty
import app.alerts.serialization.toSavedAlert
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker
import com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertCreateInterceptor(
    private val notifyAlertCreatedUseCase: NotifyAlertCreatedUseCase,
    private val emailAlertTracker: EmailAlertTracker
) {
    private fun notifyAlertCreated(emailApiResponse: EmailAlertCreateResponse, alertSource: AlertSource) {
        notifyAlertCreatedUseCase.execute(
            EmailAlertEvent.Created(
                isCandidateEventAccountCreated = emailApiResponse.isCandidateEventAccountCreated,
                alertSource = alertSource
            )
        )
    }

    fun notifyAlertCreationFailed() {
        notifyAlertCreatedUseCase.execute(EmailAlertEvent.Failed)
    }

    /**
     * A response that passes isNotEmpty is first tracked as a saved alert, then announced as
     * Created with its isCandidateEventAccountCreated flag and the given source. Any other
     * response sends the same Failed event as notifyAlertCreationFailed, with no tracking.
     */
    fun interceptResponse(response: EmailAlertCreateResponse, source: AlertSource) {
        if (isNotEmpty(response)) {
            emailAlertTracker.trackEmailAlert(toSavedAlert(response, source))
            notifyAlertCreated(response, source)
        } else {
            notifyAlertCreatedUseCase.execute(EmailAlertEvent.Failed)
        }
    }
}
