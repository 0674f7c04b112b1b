/*
 * Pause-flow step that ensures the device has a push registration before the pause request is
 * sent. start asks the registration repository to register if needed, with this state as the
 * listener. A registered device moves the task to SCRequestPauseAlertsState; a failed registration
 * or a Google Play error moves it to SCMarkPauseFailedState.
 */
package com.stepstone.feature.alerts.service.state.pause;

import registration.DeviceRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.injection.Injector;
import task.PauseAlertsTask;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends BasePauseAlertState implements DeviceRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void start(PauseAlertsTask alertContext) {
        super.start(alertContext);

        // Both injected fields must be in place here, since the next line uses the repository and
        // onGooglePlayError may later use googleApiAvailability.
        Injector.inject(this);

        pnsRegistrationRepository.registerIfNeeded(this);
    }

    @Override
    public void onDeviceRegistered() {
        ((PauseAlertsTask) context).setState(new SCRequestPauseAlertsState());
    }

    @Override
    public void onRegistrationFailed() {
        ((PauseAlertsTask) context).setState(new SCMarkPauseFailedState());
    }

    @Override
    public void onGooglePlayError(int resultCode) {
        // googleApiAvailability gets the result code first, and then the flow falls through to the
        // same failure state as a plain registration failure.
        googleApiAvailability.handleError(resultCode);
        onRegistrationFailed();
    }
}
