package com.stepstone.base.service.favourite

/**
 * What a favourites task does and to which listing (its local id); SCFavouritesService drops queued
 * tasks for the same listing id, and a task prints as its params.
 */
data class FavouriteTaskParams(val action: Action, val id: String?) {

    enum class Action {
        CREATE,
        REMOVE
    }
}
