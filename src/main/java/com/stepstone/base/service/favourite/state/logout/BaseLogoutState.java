package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.service.favourite.statemachine.LogoutFavouriteStateMachine;

import ui.statemachine.BaseState;

/**
 * Common supertype of the favourites logout states: each is entered with the logout machine as its context.
 */
public abstract class BaseLogoutState extends BaseState<LogoutFavouriteStateMachine> {
}
