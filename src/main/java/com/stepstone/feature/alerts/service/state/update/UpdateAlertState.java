package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.state.update.AlertUpdateState;

/**
 * Base of the older update states that work in enter: a state of the update machine
 * (AlertStateMachine), which they hold in task.
 */
public abstract class UpdateAlertState extends AlertUpdateState {
}
