/*
 * Sends the alert-create request built from the given parameters and reacts to the response. On
 * success the machine moves to SCTrackJobAgentCreatedState with the response; unless the
 * parameters name the onboarding source, the user also gets light haptic feedback and an
 * ALERT_CREATED local broadcast is posted to the main thread. On error the exception goes to the
 * base presenter, and the onErrorComplete hook gives stronger haptic feedback, broadcasts
 * ALERT_CREATION_FAILED and moves to SCMarkCreationFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import android.content.Intent;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AlertCreateRequest;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.analytics.events2.ApplySource;
import app.data.repository.PreferencesStorage;
import app.di3.ScopeManager;
import app.network.applications.ApplicationDetailsResponse;
import alerttask.CreateAlertTask;

import error.AppException;

public class SCRequestCreateAlertState extends SCCreateAlertBaseState implements RequestCallback<ApplicationDetailsResponse> {

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Inject
    HapticFeedback hapticFeedback;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    private final JobAgentParams alertParams;

    public SCRequestCreateAlertState(JobAgentParams alertParams) {
        this.alertParams = alertParams;
    }

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        ScopeManager.injectIntoBaseScope(this);

        AlertCreateRequest request = requestFactory.createAlertCreateRequest(alertParams);
        // The request manager receives "alert_create" as the tag for this request, and results
        // come back through onSuccess or onError.
        requestManager.executeAsync(request, this, "alert_create");
    }

    @Override
    public void onSuccess(ApplicationDetailsResponse alert) {
        // The next state is set first, so the feedback and broadcast below run only after the
        // machine's state has already changed.
        stateMachine.setState(new SCTrackJobAgentCreatedState(alert));
        if (!isFromOnboarding()) {
            hapticFeedback.performLightHapticFeedback();
            postAlertCreated();
        }
    }

    @Override
    protected void onErrorComplete() {
        hapticFeedback.performHapticFeedback();
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATION_FAILED");
        androidObjectsFactory.getLocalBroadcastManager(stateMachine.getContext()).sendBroadcast(intent);
        stateMachine.setState(new SCMarkCreationFailedState());
    }

    private void postAlertCreated() {
        // Posting puts the broadcast on the main thread's queue, so it is sent after onSuccess
        // returns even when onSuccess runs on the main thread; the context is read only when the
        // posted task runs.
        androidObjectsFactory.createMainHandler().post(() -> broadcastAlertCreated());
    }

    private boolean isFromOnboarding() {
        if(alertParams.getJobAgentSource() == null) return false;
        return alertParams.getJobAgentSource().equals(ApplySource.FROM_ONBOARDING.getSourceName());
    }

    private void broadcastAlertCreated() {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATED");
        intent.putExtra("shouldCheckEmail", false);
        androidObjectsFactory.getLocalBroadcastManager(stateMachine.getContext()).sendBroadcast(intent);
    }

    @Override
    public void onError(AppException exception) {
        deliver(exception);
    }
}
