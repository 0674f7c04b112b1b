package com.stepstone.base.service.favourite.statemachine;

import ui.statemachine.BaseState;
import ui.statemachine.StateHolder;

/**
 * Runs the clean-up of the favourites on logout. It is the context its states enter with; each state moves it
 * on with setState.
 */
public class LogoutFavouriteStateMachine implements FavouritesStateListener {

    private final StateHolder<BaseState<LogoutFavouriteStateMachine>> stateMachine = new StateHolder<>(this);

    public void setState(BaseState<LogoutFavouriteStateMachine> state) {
        stateMachine.setState(state);
    }
}
