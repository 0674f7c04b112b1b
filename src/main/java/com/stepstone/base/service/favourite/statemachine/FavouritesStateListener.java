package com.stepstone.base.service.favourite.statemachine;

/**
 * A favourites state machine as SCFavouritesService sees it when the machine reports that it has finished or
 * failed.
 */
public interface FavouritesStateListener {
}
