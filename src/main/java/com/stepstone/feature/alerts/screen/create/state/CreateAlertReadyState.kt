package com.stepstone.feature.alerts.screen.create.state

/**
 * The create-alert screen once the saved search's criteria are shown: it waits for the user's input.
 */
class CreateAlertReadyState : CreateAlertBaseState()
