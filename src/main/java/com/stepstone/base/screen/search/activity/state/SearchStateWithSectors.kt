package com.stepstone.base.screen.search.activity.state

/**
 * The hub's state once the app was initialised (with or without the sectors list): the search is ready.
 */
class SearchStateWithSectors : SearchActivityState()
