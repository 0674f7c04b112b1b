/*
 * Sends the update to the server asynchronously and routes the outcome. Success leads to marking
 * the alert synced. Errors go to the inherited error handling, and its completion hook marks the
 * update failed.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.jobs.request.UpdateJobAlertRequest;

import app.network.applications.EmptyResponse;

import app.di3.ScopeManager;

import alerttask.AlertStateMachine;

import error.AppException;

public class SCRequestUpdateAlertState extends AlertUpdateState implements RequestCallback<EmptyResponse> {

    /**
     * Parameters from PrepareUpdateAlertState, with the active flag already cleared for paused
     * alerts.
     */
    private final JobAgentParams params;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCRequestFactory requestFactory;

    public SCRequestUpdateAlertState(JobAgentParams params) {
        this.params = params;
    }

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        // Fills requestManager, preferencesRepository and requestFactory, which are all used just
        // below.
        ScopeManager.injectIntoBaseScope(this);

        // Combines the params, the task's alert id, the stored Firebase token and the params'
        // language into one request.
        UpdateJobAlertRequest request = requestFactory.createUpdateJobAlertRequest(
                params, this.task.getAlertId(),
                preferencesRepository.getFirebaseToken(),
                params.getLanguage()
        );
        // The last argument is a tag string handed to the network manager along with the request.
        requestManager.executeAsync(request, this, "alert_create");
    }

    @Override
    public void onSuccess(EmptyResponse data) {
        task.setState(new SCMarkUpdateSuccessfulState());
    }

    @Override
    protected void onErrorComplete() {
        task.setState(new SCMarkUpdateFailedState());
    }

    @Override
    public void onError(AppException exception) {
        // Hands the exception to the inherited deliver rather than changing state here; the move
        // to the failed state lives in onErrorComplete.
        deliver(exception);
    }
}
