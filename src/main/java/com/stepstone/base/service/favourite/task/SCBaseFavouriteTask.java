/*
 * Holds what every favourite task shares: the favourites service, which is also handed to
 * BaseTask, and the action parameters fixed at construction. needsSync answers false here, so only
 * subclasses that override it report a need to sync, and toString reports the parameters.
 */
package com.stepstone.base.service.favourite.task;

import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.FavouriteTaskParams;

import tasks.BaseTask;

import ui.statemachine.BaseState;

/**
 * Base abstract class for every task in Saved Jobs feature.
 *
 * @param <STATE> concrete state implementation for current task
 */

public abstract class SCBaseFavouriteTask<STATE extends BaseState<?>> extends BaseTask<STATE> {

    private SCFavouritesService service;

    private final FavouriteTaskParams params;

    protected SCBaseFavouriteTask(SCFavouritesService service, FavouriteTaskParams params) {
        super(service);
        this.service = service;
        this.params = params;
    }

    public FavouriteTaskParams getParams() {
        return params;
    }

    public SCFavouritesService getService() {
        return service;
    }

    public boolean needsSync() {
        return false;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
