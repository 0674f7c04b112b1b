/*
 * Final state of a successful load: posts a FiltersLoadedEvent with the sections read from the
 * database, then tells the filters service the command finished.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import java.util.List;

import javax.inject.Inject;

import events.FiltersLoadedEvent;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

public class SCNotifyFiltersLoadSuccessfulState extends FiltersLoadState {
    @Inject
    SCEventBusProvider eventBusProvider;

    /**
     * The non-empty list from SCFetchFiltersFromDatabaseState, handed unchanged to the event.
     */
    private List<FilterSection> filters;

    public SCNotifyFiltersLoadSuccessfulState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand fetchFiltersFromDatabaseCommandPresenter) {
        super.onEnter(fetchFiltersFromDatabaseCommandPresenter);
        eventBusProvider.getEventBus().post(new FiltersLoadedEvent(filters));
        presenter.getFiltersService().onTaskFinished(this.presenter);
    }
}
