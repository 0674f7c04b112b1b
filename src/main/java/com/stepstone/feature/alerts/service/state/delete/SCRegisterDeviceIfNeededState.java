/*
 * Delete-flow step that ensures the device has a push registration before the delete request is
 * sent. start asks the registration repository to register if needed and passes this state as the
 * listener. A registered device moves the task to SCRequestDeleteAlertState; a failed registration
 * or a Google Play error moves it to SCMarkDeleteFailedState.
 */
package com.stepstone.feature.alerts.service.state.delete;

import registration.DeviceRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.injection.Injector;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends BaseDeleteAlertState implements DeviceRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void start(DeleteAlertTask alertContext) {
        super.start(alertContext);
        // Both injected fields are used only after this call: the repository on the next line and
        // googleApiAvailability in onGooglePlayError.
        Injector.inject(this);

        pnsRegistrationRepository.registerIfNeeded(this);
    }

    @Override
    public void onDeviceRegistered() {
        ((DeleteAlertTask) context).setState(new SCRequestDeleteAlertState());
    }

    @Override
    public void onRegistrationFailed() {
        ((DeleteAlertTask) context).setState(new SCMarkDeleteFailedState());
    }

    @Override
    public void onGooglePlayError(int resultCode) {
        // The result code goes to googleApiAvailability first; the flow then takes the same
        // failure path as a plain registration failure.
        googleApiAvailability.handleError(resultCode);
        onRegistrationFailed();
    }
}
