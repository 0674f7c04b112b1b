/*
 * A creation state that, after the parent's entry logic, reports the task as completed to its
 * service and so ends the flow.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;

public class ResetCreationState extends BaseCreateFavouriteState {

  @Override
  public void onEnter(SCCreateFavouriteTask task) {
    super.onEnter(task);
    // No next state is set, so the task stops here.
    baseTask.getService().onTaskCompleted(baseTask);
  }
}
