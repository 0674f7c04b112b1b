package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

import java.util.List;

import ui.statemachine.BaseState;

/**
 * Sync step for the favourites that are marked for deletion (SCCheckForFavouritesToDeleteState found them).
 */
public class SCDeleteStaleFavouritesState extends BaseState<SyncFavouriteStateMachine> {

    private final List<Favourite> favourites;

    public SCDeleteStaleFavouritesState(List<Favourite> favourites) {
        this.favourites = favourites;
    }
}
