/*
 * Reads the stored filter sections through a database task and picks the next load state from the
 * outcome. A non-empty list goes to SCNotifyFiltersLoadSuccessfulState, an empty or null one to
 * EmptyFiltersLoadState, and a task error to SCNotifyFiltersLoadErrorState. The state passes
 * itself as the task callback, so onSuccess and onError are its only exits.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;

import java.util.List;

import javax.inject.Inject;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

import app.util3.CollectionUtils;

public class SCFetchFiltersFromDatabaseState extends FiltersLoadState implements TaskCallback<List<FilterSection>> {
    @Inject
    SCFilterDatabaseTaskFactory filterDatabaseTaskFactory;

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.setState(new SCNotifyFiltersLoadErrorState(throwable));
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand presenter) {
        super.onEnter(presenter);
        // This must follow super.onEnter, because that call injects filterDatabaseTaskFactory.
        filterDatabaseTaskFactory.createGetFilterSectionTask(this).execute();
    }

    @Override
    public void onSuccess(List<FilterSection> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            this.presenter.setState(new SCNotifyFiltersLoadSuccessfulState(data));
        } else {
            this.presenter.setState(new EmptyFiltersLoadState());
        }
    }

}
