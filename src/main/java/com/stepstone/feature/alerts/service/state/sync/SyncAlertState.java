package com.stepstone.feature.alerts.service.state.sync;

import com.stepstone.base.core.alertsmanagement.service.state.sync.SyncBaseState;

/**
 * Base of the older failed-alerts sync states: a state of the sync machine (SyncFailedTask), which
 * they hold in task.
 */
public abstract class SyncAlertState extends SyncBaseState {
}
