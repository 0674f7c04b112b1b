/*
 * Makes sure the device is registered for push messages before the delete request is sent. On
 * entry, it asks the registration repository to register, passing itself as the listener. Success
 * leads to the server delete request. A failure, or an error code that is first shown as a
 * notification, leads to SCMarkDeleteFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

import app.di3.ScopeManager;
import registration.DeviceRegistrationListener;
import task.DeleteAlertTask;

public class SCRegisterDeviceIfNeededState extends SCDeleteStateBase implements DeviceRegistrationListener {

    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Override
    public void onRegisterFailure() {
        context.transitionTo(new SCMarkDeleteFailedState());
    }

    @Override
    public void onRegisterError(int resultCode) {
        googleApiAvailability.showErrorNotification(resultCode);
        // Reuses the failure path, so both the error and the failure outcome end in
        // SCMarkDeleteFailedState.
        onRegisterFailure();
    }

    @Override
    public void onRegisterSuccess() {
        context.transitionTo(new SCRequestDeleteAlertState());
    }

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        // This state does not transition itself. The flow moves on only when the repository calls
        // one of the three listener methods.
        pnsRegistrationRepository.requestRegistration(this);
    }
}
