/*
 * Forwards an email alert event to the injected ToggleListener. A Created event from a
 * non-onboarding source calls onToggle with the account-created flag. A Failed event calls
 * onDismiss, and null does nothing.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import alertevents.EmailAlertEvent
import toggle.ToggleListener
import app.function.Executable
import app.listing2.isFromOnboarding
import toothpick.InjectConstructor

@InjectConstructor
class NotifyAlertCreatedUseCase(
    private val listener: ToggleListener
) : Executable<Unit, EmailAlertEvent?> {

    override fun execute(params: EmailAlertEvent?) {

        when (params) {
            null -> return
            is EmailAlertEvent.Created -> if (!params.alertSource.isFromOnboarding()) {
                listener.onToggle(params.isCandidateEventAccountCreated)
            }
            EmailAlertEvent.Failed -> listener.onDismiss()
        }
    }
}
