/*
 * Last step of loading filters from the database when it succeeds. On entry it posts a
 * FiltersLoadedEvent with the list given to the constructor, then removes its own command from the
 * owner. The list reaches this state only when it is non-empty.
 */
package com.stepstone.base.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import events.FiltersLoadedEvent;

import java.util.List;

import javax.inject.Inject;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

public class SCNotifyFiltersLoadSuccessfulState extends FiltersLoadState {

    @Inject
    SCEventBusProvider eventBusProvider;

    /**
     * This is the same list object that came back from the load task, passed on without a copy.
     */
    private List<FilterSection> filters;

    public SCNotifyFiltersLoadSuccessfulState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand stateMachine) {
        super.onEnter(stateMachine);
        eventBusProvider.getEventBus().post(new FiltersLoadedEvent(filters));
        machine.getOwner().remove((filtertasks.FiltersTask)machine);
    }
}
