/*
 * Sends the server request that deletes the task's alert, asynchronously, with the flow name
 * "alert_delete". A successful response leads to SCDeleteAlertFromDatabaseState. An error is
 * passed to the base class through deliver, and this class's onErrorComplete hook moves the flow
 * to SCMarkDeleteFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.network.applications.EmptyResponse;
import task.DeleteAlertTask;

import error.AppException;

public class SCRequestDeleteAlertState extends SCDeleteStateBase implements RequestCallback<EmptyResponse> {

    private static final String FLOW_NAME = "alert_delete";
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void onSuccess(EmptyResponse result) {
        context.transitionTo(new SCDeleteAlertFromDatabaseState());
    }

    @Override
    protected void onErrorComplete() {
        context.transitionTo(new SCMarkDeleteFailedState());
    }

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        // The request is built from the task's alert id. This state itself is the callback, so
        // onSuccess or onError fires later and enter returns right away.
        requestManager.executeAsync(requestFactory.createDeleteJobAlertRequest(this.context.getAlertId()), this, FLOW_NAME);
    }

    @Override
    public void onError(AppException exception) {
        // No transition happens here. Moving to the failed state is left to onErrorComplete, after
        // the base class has processed the exception.
        deliver(exception);
    }
}
