package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import ui.statemachine.BaseErrorStatePresenter;

import ud.UnpauseAlertsTask;

/**
 * Common base type for the unpause-alerts flow.
 */
public abstract class UnpauseBaseState extends BaseErrorStatePresenter<UnpauseAlertsTask> {
}
