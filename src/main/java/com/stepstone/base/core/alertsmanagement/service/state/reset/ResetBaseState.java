/*
 * Shared base for reset states; it keeps the task given to enter in a field that later callbacks
 * read.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import task.ResetJobCountTask;

import ui.statemachine.BaseErrorStatePresenter;

public abstract class ResetBaseState extends BaseErrorStatePresenter<ResetJobCountTask> {

  protected ResetJobCountTask task;

  @Override
  public void enter(ResetJobCountTask stateContext) {
    task = stateContext;
    super.enter(stateContext);
  }
}
