/*
 * A reset step that asks the push registration repository to register the device, with this state
 * as the listener. Success moves on to the server reset request. Failure or error ends the reset
 * as failed.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import app.di3.ScopeManager;

import javax.inject.Inject;

import registration.DeviceRegistrationListener;

import task.ResetJobCountTask;

public class SCRegisterDeviceIfNeededState extends ResetBaseState implements DeviceRegistrationListener {

  @Inject SCPnsRegistrationRepository pnsRegistrationRepository;
  @Inject SCGoogleApiAvailability googleApiAvailability;

  @Override public void onRegisterFailure() {
    // Failure and error both lead to the failed end state.
    task.transitionTo(new FailResetState());
  }

  // Google Play services problem: let the user know, then end as a failure.
  @Override public void onRegisterError(int status) {
    googleApiAvailability.showErrorNotification(status);
    onRegisterFailure();
  }

  @Override public void onRegisterSuccess() {
    task.transitionTo(new SCRequestResetAlertJobCountState());
  }

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    ScopeManager.injectIntoBaseScope(this);
    // Injection comes first so the repository field is set. The repository then reports back
    // through the listener methods above.
    pnsRegistrationRepository.requestRegistration(this);
  }
}
