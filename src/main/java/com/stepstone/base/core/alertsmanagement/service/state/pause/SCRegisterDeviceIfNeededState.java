/*
 * Requests push registration for the device before the pause request is sent, passing itself as
 * the listener. Success leads to SCRequestPauseAlertsState. A failure, or an error code that is
 * first shown as a notification, leads to SCMarkPauseFailedState. It shares its simple name with
 * the delete flow's class, but lives in the pause package and transitions only to pause states.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

import app.di3.ScopeManager;
import registration.DeviceRegistrationListener;
import task.PauseAlertsTask;

public class SCRegisterDeviceIfNeededState extends SCPauseStateBase implements DeviceRegistrationListener {

    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Override
    public void onRegisterFailure() {
        context.transitionTo(new SCMarkPauseFailedState());
    }

    @Override
    public void onRegisterError(int resultCode) {
        googleApiAvailability.showErrorNotification(resultCode);
        // Reuses the failure path, so both outcomes end in SCMarkPauseFailedState.
        onRegisterFailure();
    }

    @Override
    public void onRegisterSuccess() {
        context.transitionTo(new SCRequestPauseAlertsState());
    }

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        // enter returns at once. The flow advances only when the repository calls one of the three
        // listener methods.
        pnsRegistrationRepository.requestRegistration(this);
    }
}
