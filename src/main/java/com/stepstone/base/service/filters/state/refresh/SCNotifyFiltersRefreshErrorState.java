/*
 * Error step of the filter refresh. On entry it posts a FiltersLoadErrorEvent, the same event type
 * the database load uses, so listeners cannot tell the two failures apart. It then removes its
 * command from the owner.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import events.FiltersLoadErrorEvent;

import commands.RefreshFiltersCommand;

import javax.inject.Inject;

public class SCNotifyFiltersRefreshErrorState extends FiltersRefreshState {

    @Inject
    SCEventBusProvider eventBusProvider;
    private Throwable error;

    public SCNotifyFiltersRefreshErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public void onEnter(RefreshFiltersCommand stateMachine) {
        super.onEnter(stateMachine);
        eventBusProvider.getEventBus().post(new FiltersLoadErrorEvent(error));
        // The cast throws at runtime if the command is not a FiltersTask.
        machine.getOwner().remove((filtertasks.FiltersTask)machine);
    }
}
