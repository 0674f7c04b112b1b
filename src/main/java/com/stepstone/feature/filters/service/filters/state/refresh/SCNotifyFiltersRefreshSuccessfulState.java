/*
 * Final state of a successful refresh: posts a FiltersLoadedEvent with the sections just saved,
 * then tells the filters service the command finished.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import java.util.List;

import javax.inject.Inject;

import events.FiltersLoadedEvent;

import commands.RefreshFiltersCommand;

public class SCNotifyFiltersRefreshSuccessfulState extends FiltersRefreshState {
    @Inject
    SCEventBusProvider eventBusProvider;

    /**
     * The same list SCSaveToDbFiltersState wrote, so subscribers get it without reading the
     * database again.
     */
    private List<FilterSection> filters;

    public SCNotifyFiltersRefreshSuccessfulState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void onEnter(RefreshFiltersCommand fetchFiltersFromDatabaseCommandPresenter) {
        super.onEnter(fetchFiltersFromDatabaseCommandPresenter);
        eventBusProvider.getEventBus().post(new FiltersLoadedEvent(filters));
        presenter.getFiltersService().onTaskFinished(this.presenter);
    }
}
