/*
 * Success step of the filter refresh. On entry it posts a FiltersLoadedEvent with the sections
 * SCSaveToDbFiltersState has just written, then removes its command from the owner. Listeners get
 * the same event type as after a database load.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import events.FiltersLoadedEvent;

import commands.RefreshFiltersCommand;

import java.util.List;

import javax.inject.Inject;

public class SCNotifyFiltersRefreshSuccessfulState extends FiltersRefreshState {

    @Inject
    SCEventBusProvider eventBusProvider;

    /**
     * The list passed in from SCSaveToDbFiltersState, not a copy.
     */
    private List<FilterSection> filters;

    public SCNotifyFiltersRefreshSuccessfulState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void onEnter(RefreshFiltersCommand stateMachine) {
        super.onEnter(stateMachine);
        eventBusProvider.getEventBus().post(new FiltersLoadedEvent(filters));
        machine.getOwner().remove((filtertasks.FiltersTask)machine);
    }
}
