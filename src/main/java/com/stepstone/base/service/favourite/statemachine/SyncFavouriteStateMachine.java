package com.stepstone.base.service.favourite.statemachine;

import android.content.Context;

import com.stepstone.base.service.SCFavouritesService;

import ui.statemachine.BaseState;
import ui.statemachine.StateHolder;

/**
 * Runs the sync of one user's favourites with the server in SCFavouritesService. It is the context its states
 * enter with; each state moves it on with transitionTo (or setState).
 */
public class SyncFavouriteStateMachine implements FavouritesStateListener {

    private final SCFavouritesService favouritesService;
    private final String userId;
    private final StateHolder<BaseState<SyncFavouriteStateMachine>> stateMachine = new StateHolder<>(this);

    public SyncFavouriteStateMachine(SCFavouritesService favouritesService, String userId) {
        this.favouritesService = favouritesService;
        this.userId = userId;
    }

    public SCFavouritesService getFavouritesService() {
        return favouritesService;
    }

    public Context getContext() {
        return favouritesService;
    }

    public String getUserId() {
        return userId;
    }

    public void setState(BaseState<SyncFavouriteStateMachine> state) {
        stateMachine.setState(state);
    }

    public void transitionTo(BaseState<SyncFavouriteStateMachine> state) {
        setState(state);
    }
}
