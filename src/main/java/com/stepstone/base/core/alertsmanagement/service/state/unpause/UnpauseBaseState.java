/*
 * Shared base for unpause states; it keeps the task given to enter in a field that the database
 * callback reads later.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import ui.statemachine.BaseErrorStatePresenter;

import task.UnpauseAlertsTask;

public abstract class UnpauseBaseState extends BaseErrorStatePresenter<UnpauseAlertsTask> {

  protected UnpauseAlertsTask task;

  @Override
  public void enter(UnpauseAlertsTask stateContext) {
    task = stateContext;
    super.enter(stateContext);
  }
}
