/*
 * Sends the reset-job-count request for the reset task's alert id, tagged "alert_reset". On
 * success the task goes to SCResetAlertJobCountInDatabaseState, so the local count is reset only
 * after the request succeeds. On failure it goes to AlertsResetFailedState.
 */
package com.stepstone.feature.alerts.service.state.reset;

import app.network.applications.EmptyResponse;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.injection.Injector;
import task.ResetJobCountTask;

import javax.inject.Inject;

public class SCRequestResetAlertJobCountState extends ResetAlertsBaseState implements
    RequestCallback<EmptyResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        // Injection must run before the request below is built and sent.
        Injector.inject(this);
        requestManager.execute(requestFactory.createResetAlertJobCountRequest(this.stateContext.getAlertId()), this, "alert_reset");
    }

    @Override
    public void onSuccess(EmptyResponse response) {
        stateContext.setState(new SCResetAlertJobCountInDatabaseState());
    }

    @Override
    protected void onFailure() {
        stateContext.setState(new AlertsResetFailedState());
    }
}
