/*
 * Final state of a failed load: posts a FiltersLoadErrorEvent carrying the stored throwable, then
 * tells the filters service the command finished.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import javax.inject.Inject;

import events.FiltersLoadErrorEvent;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

public class SCNotifyFiltersLoadErrorState extends FiltersLoadState {
    @Inject
    SCEventBusProvider eventBusProvider;

    private Throwable error;

    public SCNotifyFiltersLoadErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand fetchFiltersFromDatabaseCommandPresenter) {
        super.onEnter(fetchFiltersFromDatabaseCommandPresenter);
        eventBusProvider.getEventBus().post(new FiltersLoadErrorEvent(error));
        // Because the event is posted first, subscribers get the error before the service is told
        // the command ended.
        presenter.getFiltersService().onTaskFinished(this.presenter);
    }
}
