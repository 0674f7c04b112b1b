package com.stepstone.base.service.filters.state.load;

import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;
import com.stepstone.feature.filters.service.filters.state.load.EmptyFiltersLoadState;
import app.util3.CollectionUtils;

/**
 * Loads stored filters through a background task and moves to the success state for a non-empty
 * list, otherwise to EmptyFiltersLoadState.
 */
public class SCFetchFiltersFromDatabaseState extends FiltersLoadState implements BackgroundTaskCallback<List<FilterSection>> {

    @Inject
    SCFilterDatabaseTaskFactory filterDatabaseTaskFactory;

    @Override
    public void onError(Throwable error) {
        // The superclass hook runs before the error state replaces this one.
        super.onError(error);
        ((FetchFiltersFromDatabaseCommand) machine).setState(new SCNotifyFiltersLoadErrorState(error));
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand sm) {
        super.onEnter(sm);
        filterDatabaseTaskFactory.createLoadFiltersTask(this).execute();
    }

    @Override
    public void onSuccess(List<FilterSection> result) {
        // A null result counts as empty here, same as an empty list, and leads to
        // EmptyFiltersLoadState.
        if (CollectionUtils.isNotEmpty(result)) {
            ((FetchFiltersFromDatabaseCommand) machine).setState(new SCNotifyFiltersLoadSuccessfulState(result));
        } else {
            // nothing stored in the database yet
            ((FetchFiltersFromDatabaseCommand) machine).setState(new EmptyFiltersLoadState());
        }
    }
}
