/*
 * Refresh step that writes the converted filter sections to the database. onEnter starts a save
 * task with this state as the callback. A completed save moves the command to
 * SCNotifyFiltersRefreshSuccessfulState with the same list. A failed save moves it to
 * SCNotifyFiltersRefreshErrorState with the task's Throwable.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import commands.RefreshFiltersCommand;

import java.util.List;

import javax.inject.Inject;

/**
 * Save list of {@link FilterSection} to db state.
 */
public class SCSaveToDbFiltersState extends FiltersRefreshState implements BackgroundTaskCallback<Void> {

    @Inject
    SCFilterDatabaseTaskFactory taskFactory;

    /**
     * Kept after the save so that onSuccess can pass the same list on.
     */
    protected List<FilterSection> filters;

    public SCSaveToDbFiltersState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void onError(Throwable error) {
        // The base handling runs before the state switch.
        super.onError(error);
        ((RefreshFiltersCommand) machine).setState(new SCNotifyFiltersRefreshErrorState(error));
    }

    private void saveFilters() {
        // The task runs in the background and calls back onSuccess or onError on this state.
        taskFactory.createSaveFiltersTask(this, filters).execute();
    }

    @Override
    public void onEnter(RefreshFiltersCommand stateMachine) {
        super.onEnter(stateMachine);
        saveFilters();
    }

    /**
     * The save returns nothing, so the result is ignored and the list from the constructor is
     * forwarded.
     */
    @Override
    public void onSuccess(Void result) {
        ((RefreshFiltersCommand) machine).setState(new SCNotifyFiltersRefreshSuccessfulState(filters));
    }
}
