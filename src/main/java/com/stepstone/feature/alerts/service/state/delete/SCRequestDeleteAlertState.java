package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.api.response.AlertCreateResponse;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.NetworkCallback;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.alerts.service.context.AlertDeleteStateContext;

import javax.inject.Inject;

/**
 * Delete step that sends the alert delete to the server, tagging the request "alert_delete".
 */
public class SCRequestDeleteAlertState extends BaseDeleteAlertState implements NetworkCallback<AlertCreateResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void start(AlertDeleteStateContext alertContext) {
        super.start(alertContext);
        // Injection precedes use of the request manager and factory below, which are null until
        // then.
        Injector.inject(this);
        // This state is the callback, so the outcome arrives through onSuccess or onRequestFailed.
        requestManager.enqueue(requestFactory.createDeleteAlertRequest(context.getAlertId()), this, "alert_delete");
    }

    @Override
    protected void onRequestFailed() {
        ((AlertDeleteStateContext) context).setState(new SCMarkDeleteFailedState());
    }

    @Override
    public void onSuccess(AlertCreateResponse alertCreateResponse) {
        ((AlertDeleteStateContext) context).setState(new SCDeleteAlertFromDatabaseState());
    }
}
