package com.stepstone.base.screen.search.fragment.state

/**
 * The search screen waiting for the user: nothing runs until a search is made.
 */
class SCIdleSearchState : BaseSearchState()
