/*
 * A creation state whose only added work, after the parent's entry logic, is to report the task as
 * completed to the task's service.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;

public class MarkCreationInProgressState extends BaseCreateFavouriteState {

  @Override
  public void onEnter(SCCreateFavouriteTask task) {
    super.onEnter(task);
    // Completing the task here ends the creation flow, because no next state is set.
    baseTask.getService().onTaskCompleted(baseTask);
  }
}
