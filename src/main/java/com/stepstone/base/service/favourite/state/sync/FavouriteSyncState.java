package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

import ui.statemachine.BaseState;

/**
 * A favourites sync state whose work is in process: entering it hands it the sync machine, which it keeps as
 * stateMachine, and runs process.
 */
public abstract class FavouriteSyncState extends BaseState<SyncFavouriteStateMachine> {

    protected SyncFavouriteStateMachine stateMachine;

    @Override
    public void onEnter(SyncFavouriteStateMachine context) {
        super.onEnter(context);
        process(context);
    }

    public void process(SyncFavouriteStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
