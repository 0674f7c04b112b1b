/*
 * Sends the request that pauses the job alerts, asynchronously, with the flow name "alerts_pause".
 * Unlike the delete request, it takes no alert id. A successful response leads to
 * SCMarkPauseSuccessfulState. An error goes to the base class through deliver, and onErrorComplete
 * then moves the flow to SCMarkPauseFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.network.applications.EmptyResponse;
import task.PauseAlertsTask;

import error.AppException;

public class SCRequestPauseAlertsState extends SCPauseStateBase implements RequestCallback<EmptyResponse> {

    private static final String FLOW_NAME = "alerts_pause";

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void onSuccess(EmptyResponse result) {
        context.transitionTo(new SCMarkPauseSuccessfulState());
    }

    @Override
    protected void onErrorComplete() {
        context.transitionTo(new SCMarkPauseFailedState());
    }

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        requestManager.executeAsync(requestFactory.createPauseJobAlertsRequest(), this, FLOW_NAME);
    }

    @Override
    public void onError(AppException exception) {
        // No transition happens here. The failed state is entered only through onErrorComplete,
        // after the base class has handled the exception.
        deliver(exception);
    }
}
