/*
 * Registration step of alert creation. It asks the push registration repository to register, with
 * this state as listener. On success it goes on to SCPrepareAlertRequestState; on failure or a
 * Google API error it goes to SCMarkCreationFailedState.
 */
package com.stepstone.feature.alerts.service.state.create;

import registration.DeviceRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.injection.Injector;
import alerttask.CreateAlertTask;

import javax.inject.Inject;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCPrepareAlertRequestState;

public class SCRegisterDeviceIfNeededState extends CreateAlertState implements DeviceRegistrationListener {

    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Override
    public void onRegistered() {
        ((CreateAlertTask) task).setState(new SCPrepareAlertRequestState());
    }

    @Override
    public void onEnter(final CreateAlertTask createAlertTask) {
        super.onEnter(createAlertTask);

        Injector.inject(this);

        // The outcome arrives later through one of the three listener methods, and each of them
        // moves the task to its next state.
        pnsRegistrationRepository.register(this);
    }

    @Override
    public void onRegistrationFailed() {
        ((CreateAlertTask) task).setState(new SCMarkCreationFailedState());
    }

    @Override
    public void onGoogleApiError(final int errorCode) {
        // A Google API error is first passed with its code to the availability helper and is then
        // treated like any other registration failure.
        googleApiAvailability.handleError(errorCode);
        onRegistrationFailed();
    }
}
