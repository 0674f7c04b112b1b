/*
 * Decides whether a remote update is needed. The stored alert is mapped to a search query and
 * compared with the requested parameters. An unchanged alert finishes successfully at once;
 * otherwise the details go on to be written to the database.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.api.SearchQuery;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;

import javax.inject.Inject;

import app.di3.ScopeManager;

import alerttask.AlertStateMachine;

public class SCCompareOldAndNewAlertState extends AlertUpdateState {

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        ScopeManager.injectIntoBaseScope(this);

        Alert oldAlert = this.task.getAlert();
        SearchQuery oldQuery = alertMapper.dbModelToAlertApi(oldAlert);
        final SearchQuery newQuery = this.task.getParams();
        // The since date is copied from the stored alert first, so it never causes a mismatch in
        // equals. This also changes the task's own params object.
        newQuery.setSinceDate(oldQuery.getSinceDate());

        final RemoteSyncStatus status = oldAlert.getStatus();

        // Even an identical query takes the update path when the last update or pause failed, so a
        // retry is not skipped.
        if (oldQuery.equals(newQuery) && RemoteSyncStatus.UPDATE_FAILED != status && RemoteSyncStatus.PAUSE_FAILED != status) {
            this.task.setState(new FinishAlertUpdateSuccessState());
        } else {
            this.task.setState(new SCUpdateAlertDetailsInDatabaseState());
        }
    }
}
