package com.stepstone.feature.alerts.screen.edit.state

/**
 * The edit-alert screen once the stored alert is shown: it waits for the user's changes.
 */
class EditAlertReadyState : EditAlertBaseState()
