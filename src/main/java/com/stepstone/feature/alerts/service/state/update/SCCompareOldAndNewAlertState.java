package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.alerts.service.task.ReplaceAlertTask;

import javax.inject.Inject;

public class SCCompareOldAndNewAlertState
    extends UpdateAlertState
{
    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void enter(ReplaceAlertTask task)
    {
        super.enter(task);
        Injector.inject(this);

        // Relies on the alert that SCReadAlertFromDatabaseState stored on the task.
        Alert alert = this.task.getAlert();

        AlertModel oldAlert = alertMapper.toAlertModel(alert);
        AlertModel newAlert = this.task.getAlertModel();

        // The new model takes the stored id so that equals compares only content, not identity.
        newAlert.setId(oldAlert.getId());
        AlertStatus status = alert.getStatus();

        // An unchanged alert is still written again when its last update or pause failed, so that
        // a retry clears the failed status.
        if (oldAlert.equals(newAlert) && AlertStatus.UPDATE_FAILED != status && AlertStatus.PAUSE_FAILED != status)
        {
            this.task.setState(new UpdateCompletedState());
        }
        else
        {
            this.task.setState(new SCUpdateAlertDetailsInDatabaseState());
        }
    }
}
