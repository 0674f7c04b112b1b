/*
 * Runs the database task built by deleteAlertsTask in the background. When that task reports back,
 * the pause task moves on to SCRegisterDeviceIfNeededState. The Void result carries no data; only
 * its arrival matters.
 */
package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import task.PauseAlertsTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCUpdateAlertsStatusState extends BasePauseAlertState implements
    BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void start(PauseAlertsTask stateContext) {
        super.start(stateContext);
        // Has to come before the next line, which reads the injected alertDatabaseTaskFactory.
        Injector.inject(this);
        alertDatabaseTaskFactory.deleteAlertsTask(this).execute();
    }

    @Override
    public void onResult(Void result) {
        stateContext.setState(new SCRegisterDeviceIfNeededState());
    }
}
