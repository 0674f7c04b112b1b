/*
 * Asks the push registration repository to register the device if needed, then routes the reset
 * task by which listener callback fires. Registration success moves on to
 * SCRequestResetAlertJobCountState. Registration failure and a Play Services error both end in
 * AlertsResetFailedState.
 */
package com.stepstone.feature.alerts.service.state.reset;

import registration.DeviceRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.injection.Injector;
import task.ResetJobCountTask;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends ResetAlertsBaseState implements
    DeviceRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;


    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        Injector.inject(this);
        // This state is passed as the listener, and the task changes state only inside the
        // callbacks below.
        pnsRegistrationRepository.registerIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        stateContext.setState(new SCRequestResetAlertJobCountState());
    }

    @Override
    public void onRegistrationFailed() {
        stateContext.setState(new AlertsResetFailedState());
    }

    @Override
    public void onPlayServicesError(int errorCode) {
        // The error code first goes to googleApiAvailability, and then the same failure transition
        // as onRegistrationFailed runs, so both error paths end in one state.
        googleApiAvailability.handleError(errorCode);
        onRegistrationFailed();
    }
}
