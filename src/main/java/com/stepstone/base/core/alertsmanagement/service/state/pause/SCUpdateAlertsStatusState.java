/*
 * Runs the database task built by newSyncAlertsTask and, once it succeeds, moves to the pause
 * flow's device registration state, which in turn leads to the server pause request.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import task.PauseAlertsTask;

public class SCUpdateAlertsStatusState extends SCPauseStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        alertDatabaseTaskFactory.newSyncAlertsTask(this).execute();
    }

    @Override
    public void onSuccess(Void v) {
        // This resolves to the pause package's SCRegisterDeviceIfNeededState, because this class
        // is in the same package. The delete package has its own class with that name.
        context.transitionTo(new SCRegisterDeviceIfNeededState());
    }
}
