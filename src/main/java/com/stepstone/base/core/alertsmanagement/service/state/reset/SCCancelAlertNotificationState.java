package com.stepstone.base.core.alertsmanagement.service.state.reset;

import app.contract.NotificationHelper;

import app.di3.ScopeManager;

import javax.inject.Inject;

import ud.ResetJobCountTask;

public class SCCancelAlertNotificationState extends ResetBaseState {

  @Inject
  NotificationHelper backgroundNotificationService;

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    // Injection must happen after super.onEnter and before cancelNotification, or the helper field
    // is still null when it is used.
    ScopeManager.injectIntoBaseScope(this);
    cancelNotification();
    task.transitionTo(new SCRegisterDeviceIfNeededState());
  }

  private void cancelNotification() {
    backgroundNotificationService.cancelNotification("pushNotification", task.getAlertId());
  }
}
