/*
 * Writes the mapped filter sections through a database task, with this state as the callback. On
 * success it moves to SCNotifyFiltersRefreshSuccessfulState with the same list it saved. On a task
 * error it moves to SCNotifyFiltersRefreshErrorState with that throwable.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;

import java.util.List;

import javax.inject.Inject;

import commands.RefreshFiltersCommand;

public class SCSaveToDbFiltersState extends FiltersRefreshState implements TaskCallback<Void> {
    public List<FilterSection> filters;
    @Inject
    SCFilterDatabaseTaskFactory taskFactory;

    public SCSaveToDbFiltersState(List<FilterSection> filterSections) {
        this.filters = filterSections;
    }

    private void saveFilters() {
        // Runs from onEnter after super.onEnter, since taskFactory is null before injection.
        taskFactory.createSaveFiltersApiTask(this, filters).execute();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        this.presenter.setState(new SCNotifyFiltersRefreshErrorState(throwable));
    }

    @Override
    public void onEnter(RefreshFiltersCommand presenter) {
        super.onEnter(presenter);
        saveFilters();
    }

    @Override
    public void onSuccess(Void data) {
        // The task yields no data, so the saved list is forwarded instead.
        this.presenter.setState(new SCNotifyFiltersRefreshSuccessfulState(filters));
    }
}
