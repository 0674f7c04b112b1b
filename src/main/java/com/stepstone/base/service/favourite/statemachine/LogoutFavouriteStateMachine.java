package com.stepstone.base.service.favourite.statemachine;

import ui.statemachine.BaseState;
import ui.statemachine.StateMachine2;

/**
 * Runs the clean-up of the favourites on logout. It is the context its states enter with; each state moves it
 * on with setState.
 */
public class LogoutFavouriteStateMachine implements FavouritesStateListener {

    private final StateMachine2<BaseState<LogoutFavouriteStateMachine>> stateMachine = new StateMachine2<>(this);

    public void setState(BaseState<LogoutFavouriteStateMachine> state) {
        stateMachine.setState(state);
    }
}
