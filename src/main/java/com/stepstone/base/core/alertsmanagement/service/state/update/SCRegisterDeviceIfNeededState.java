/*
 * Requests push notification registration and waits on the listener callbacks. Success continues
 * to preparing the update request, while failure or error marks the update as failed.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

import app.di3.ScopeManager;

import registration.DeviceRegistrationListener;

import alerttask.AlertStateMachine;

public class SCRegisterDeviceIfNeededState extends AlertUpdateState implements DeviceRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        ScopeManager.injectIntoBaseScope(this);

        // This state is passed as the listener, so exactly which callback fires decides the next
        // state.
        pnsRegistrationRepository.requestRegistration(this);
    }

    @Override
    public void onRegisterFailure() {
        task.setState(new SCMarkUpdateFailedState());
    }

    @Override
    public void onRegisterSuccess() {
        task.setState(new PrepareUpdateAlertState());
    }

    @Override
    public void onRegisterError(int findGooglePlayServicesString) {
        // An error first shows a notification for the given code through googleApiAvailability. It
        // then takes the same path as a plain failure.
        googleApiAvailability.showErrorNotification(findGooglePlayServicesString);
        onRegisterFailure();
    }
}
