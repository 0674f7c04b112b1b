/*
 * Update step that decides whether an alert must be written. It maps the stored Alert to an
 * AlertModel and compares it with the model held by the task. It then goes to UpdateCompletedState
 * or to SCUpdateAlertDetailsInDatabaseState.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.util.injection.Injector;
import alerttask.AlertStateMachine;

import javax.inject.Inject;

public class SCCompareOldAndNewAlertState
    extends UpdateAlertState
{
    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void enter(AlertStateMachine task)
    {
        super.enter(task);
        Injector.inject(this);

        Alert alert = this.task.getAlert();

        AlertModel oldAlert = alertMapper.toAlertModel(alert);
        AlertModel newAlert = this.task.getAlertModel();

        // Copies the stored id onto the task's model before comparing, so both models carry the
        // same id.
        newAlert.setId(oldAlert.getId());
        RemoteSyncStatus status = alert.getStatus();

        // A failed update or pause is always rewritten. For example, identical models with status
        // UPDATE_FAILED still lead to SCUpdateAlertDetailsInDatabaseState, while identical models
        // with SYNCED end the update.
        if (oldAlert.equals(newAlert) && RemoteSyncStatus.UPDATE_FAILED != status && RemoteSyncStatus.PAUSE_FAILED != status)
        {
            this.task.setState(new UpdateCompletedState());
        }
        else
        {
            this.task.setState(new SCUpdateAlertDetailsInDatabaseState());
        }
    }
}
