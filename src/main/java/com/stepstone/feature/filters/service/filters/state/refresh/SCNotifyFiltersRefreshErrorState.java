/*
 * Final state of a failed refresh: posts a FiltersLoadErrorEvent with the stored throwable, then
 * tells the filters service the command finished.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import javax.inject.Inject;

import events.FiltersLoadErrorEvent;

import commands.RefreshFiltersCommand;

public class SCNotifyFiltersRefreshErrorState extends FiltersRefreshState {
    @Inject
    SCEventBusProvider eventBusProvider;

    private Throwable error;

    public SCNotifyFiltersRefreshErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public void onEnter(RefreshFiltersCommand fetchFiltersFromDatabaseCommandPresenter) {
        super.onEnter(fetchFiltersFromDatabaseCommandPresenter);
        eventBusProvider.getEventBus().post(new FiltersLoadErrorEvent(error));
        // The event is posted before the service hears that the command finished.
        presenter.getFiltersService().onTaskFinished(this.presenter);
    }
}
