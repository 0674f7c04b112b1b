/*
 * A reset step that removes the push notification for the task's alert, then moves on to device
 * registration.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.domain.service.BackgroundNotificationService;

import app.di3.ScopeManager;

import javax.inject.Inject;

import task.ResetJobCountTask;

public class SCCancelAlertNotificationState extends ResetBaseState {

  @Inject
  BackgroundNotificationService backgroundNotificationService;

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    // This fills the injected service from the base scope, so it must run before
    // cancelNotification reads that field.
    ScopeManager.injectIntoBaseScope(this);
    cancelNotification();
    task.transitionTo(new SCRegisterDeviceIfNeededState());
  }

  private void cancelNotification() {
    // Uses the task field set in enter, and passes a fixed tag plus the alert id.
    backgroundNotificationService.cancelNotification("pushNotification", task.getAlertId());
  }
}
