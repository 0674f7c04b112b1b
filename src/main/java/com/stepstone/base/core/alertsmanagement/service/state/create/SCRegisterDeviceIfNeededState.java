/*
 * Asks the push-registration repository to register the device and waits for the listener
 * callbacks. Success leads to SCPrepareAlertRequestState. A plain failure leads to
 * SCMarkCreationFailedState, and an error with a code first shows an error notification for that
 * code through SCGoogleApiAvailability and then takes the same failure path.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

import app.di3.ScopeManager;
import registration.DeviceRegistrationListener;
import alerttask.CreateAlertTask;

public class SCRegisterDeviceIfNeededState extends SCCreateAlertBaseState implements DeviceRegistrationListener {

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        ScopeManager.injectIntoBaseScope(this);

        pnsRegistrationRepository.requestRegistration(this);
    }

    @Override
    public void onRegisterFailure() {
        stateMachine.setState(new SCMarkCreationFailedState());
    }

    @Override
    public void onRegisterError(int errorCode) {
        googleApiAvailability.showErrorNotification(errorCode);
        onRegisterFailure();
    }

    @Override
    public void onRegisterSuccess() {
        stateMachine.setState(new SCPrepareAlertRequestState());
    }
}
