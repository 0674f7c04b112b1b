/*
 * Delete-flow step that loads the alert being deleted. start runs a database task built from the
 * context's alert id, with this state as its callback. onSuccess stores the returned Alert on the
 * context and moves the task on to SCDeleteDecisionState.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import task.DeleteAlertTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteDecisionState;

public class SCReadAlertFromDatabaseState extends BaseDeleteAlertState implements BackgroundTaskCallback<Alert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void start(DeleteAlertTask alertContext) {
        super.start(alertContext);

        // Fields are injected here rather than in a constructor, and this must happen before the
        // next line dereferences alertDatabaseTaskFactory.
        Injector.inject(this);
        alertDatabaseTaskFactory.updateAlertIdTask(this, context.getAlertId()).execute();
    }

    @Override
    public void onSuccess(Alert alert) {
        // The alert is put on the context before the state changes, so it is already there when
        // SCDeleteDecisionState takes over.
        context.setAlert(alert);
        ((DeleteAlertTask) context).setState(new SCDeleteDecisionState());
    }
}
