/*
 * Update step that has the device registered for push notifications before the update continues.
 * Registration success moves to PrepareUpdateAlertState. A failure, or a Google API error, ends in
 * SCMarkUpdateFailedState.
 */
package com.stepstone.feature.alerts.service.state.update;

import registration.DeviceRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.injection.Injector;
import alerttask.AlertStateMachine;

import javax.inject.Inject;
import com.stepstone.base.core.alertsmanagement.service.state.update.PrepareUpdateAlertState;

public class SCRegisterDeviceIfNeededState
    extends UpdateAlertState
    implements DeviceRegistrationListener
{
    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onRegistrationSuccess()
    {
        task.setState(new PrepareUpdateAlertState());
    }

    @Override
    public void enter(AlertStateMachine task)
    {
        super.enter(task);
        Injector.inject(this);

        // This state is the listener, so exactly which of its three callbacks the repository calls
        // decides the next state.
        pnsRegistrationRepository.registerIfNeeded(this);
    }

    @Override
    public void onRegistrationFailed()
    {
        // A failed registration stores the alert as UPDATE_FAILED through SCMarkUpdateFailedState
        // instead of ending the update directly.
        task.setState(new SCMarkUpdateFailedState());
    }

    @Override
    public void onGoogleApiError(int errorCode)
    {
        // The error code goes to the availability helper first; the step then fails the same way
        // as a plain registration failure.
        googleApiAvailability.handleError(errorCode);
        onRegistrationFailed();
    }
}
