/*
 * Sends the pause-alerts network request and moves the pause task on by its outcome. Success
 * switches the task to SCMarkPauseSuccessfulState and failure switches it to
 * SCMarkPauseFailedState. Both callbacks use the task context handed to start.
 */
package com.stepstone.feature.alerts.service.state.pause;

import app.network.applications.EmptyResponse;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.injection.Injector;
import task.PauseAlertsTask;

import javax.inject.Inject;

public class SCRequestPauseAlertsState extends BasePauseAlertState implements RequestCallback<EmptyResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void start(PauseAlertsTask stateContext) {
        super.start(stateContext);
        // Injection has to run before the next line, since requestManager and requestFactory stay
        // null until it does.
        Injector.inject(this);
        // This state is passed as the callback, so onSuccess or onFailure fires later;
        // "alerts_pause" is the tag given to the request manager.
        requestManager.execute(requestFactory.createPauseAlertsRequest(), this, "alerts_pause");
    }

    @Override
    public void onSuccess(EmptyResponse response) {
        stateContext.setState(new SCMarkPauseSuccessfulState());
    }

    @Override
    protected void onFailure() {
        stateContext.setState(new SCMarkPauseFailedState());
    }
}
