package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.service.favourite.statemachine.LogoutFavouriteStateMachine;

import ui.statemachine.BaseState;

/**
 * A favourites logout state whose work is in process: entering it hands it the logout machine, which it keeps
 * as stateMachine, and runs process.
 */
public abstract class FavouriteLogoutState extends BaseState<LogoutFavouriteStateMachine> {

    protected LogoutFavouriteStateMachine stateMachine;

    @Override
    public void onEnter(LogoutFavouriteStateMachine context) {
        super.onEnter(context);
        process(context);
    }

    public void process(LogoutFavouriteStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
