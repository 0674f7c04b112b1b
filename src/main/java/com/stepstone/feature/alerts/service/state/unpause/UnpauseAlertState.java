package com.stepstone.feature.alerts.service.state.unpause;

import com.stepstone.base.core.alertsmanagement.service.state.unpause.UnpauseBaseState;

/**
 * Base of the older unpause states: a state of the unpause machine (UnpauseAlertsTask), which they
 * hold in task.
 */
public abstract class UnpauseAlertState extends UnpauseBaseState {
}
