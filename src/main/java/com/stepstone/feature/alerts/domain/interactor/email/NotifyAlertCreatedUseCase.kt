package com.stepstone.feature.alerts.domain.interactor.email

import events.AlertEvent
import toggle.ToggleListener
import app.function.Executable
import app.listing2.isFromOnboarding
import toothpick.InjectConstructor

@InjectConstructor
class NotifyAlertCreatedUseCase(
    private val listener: ToggleListener
) : Executable<AlertEvent?> {

    /**
     * A null event is ignored.
     */
    override fun execute(params: AlertEvent?) {

        when (params) {
            null -> return
            is AlertEvent.Toggled -> if (params.source.isFromOnboarding()) {
                listener.onToggle(params.value)
            }
            // Dismissals always reach the listener.
            AlertEvent.Dismissed -> listener.onDismiss()
        }
    }
}
