/*
 * Last step of loading filters from the database when it fails. On entry it posts a
 * FiltersLoadErrorEvent with the Throwable given to the constructor, then removes its own command
 * from the owner, which ends the load.
 */
package com.stepstone.base.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import events.FiltersLoadErrorEvent;

import javax.inject.Inject;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

public class SCNotifyFiltersLoadErrorState extends FiltersLoadState {

    @Inject
    SCEventBusProvider eventBusProvider;
    private Throwable error;

    public SCNotifyFiltersLoadErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand stateMachine) {
        super.onEnter(stateMachine);
        eventBusProvider.getEventBus().post(new FiltersLoadErrorEvent(error));
        // The cast to FiltersTask throws at runtime if the command driving this state is not one.
        machine.getOwner().remove((filtertasks.FiltersTask)machine);
    }
}
