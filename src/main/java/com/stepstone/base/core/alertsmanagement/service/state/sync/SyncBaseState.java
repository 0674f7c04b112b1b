/*
 * Shared base for sync states; it keeps the task given to enter in a field that callbacks such as
 * onSuccess read later.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import ui.statemachine.BaseErrorStatePresenter;

import task.SyncFailedTask;

public abstract class SyncBaseState extends BaseErrorStatePresenter<SyncFailedTask> {

  protected SyncFailedTask task;

  @Override
  public void enter(SyncFailedTask stateContext) {
    task = stateContext;
    super.enter(stateContext);
  }
}
