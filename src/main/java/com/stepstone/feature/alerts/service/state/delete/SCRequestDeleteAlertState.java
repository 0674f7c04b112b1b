/*
 * Delete-flow step that sends the delete request to the server. start builds a request from the
 * context's alert id and queues it on the network request manager under the alert_delete tag, with
 * this state as its callback. An EmptyResponse on success moves the task to
 * SCDeleteAlertFromDatabaseState; a failed request moves it to SCMarkDeleteFailedState.
 */
package com.stepstone.feature.alerts.service.state.delete;

import app.network.applications.EmptyResponse;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.injection.Injector;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCRequestDeleteAlertState extends BaseDeleteAlertState implements RequestCallback<EmptyResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void start(DeleteAlertTask alertContext) {
        super.start(alertContext);
        Injector.inject(this);
        // Injection has to come first, because this line uses both injected fields.
        requestManager.enqueue(requestFactory.createDeleteAlertRequest(context.getAlertId()), this, "alert_delete");
    }

    @Override
    protected void onRequestFailed() {
        ((DeleteAlertTask) context).setState(new SCMarkDeleteFailedState());
    }

    @Override
    public void onSuccess(EmptyResponse alertCreateResponse) {
        ((DeleteAlertTask) context).setState(new SCDeleteAlertFromDatabaseState());
    }
}
