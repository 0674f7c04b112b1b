package com.stepstone.base.screen.search.activity.state

import android.os.Bundle
import ui.statemachine.BaseState

/**
 * A state of the search hub (SCJobSearchActivity), which it enters with the hub as its context.
 */
abstract class SearchActivityState : BaseState<SearchActivityState.Hub>() {

    /**
     * The hub as its states see it.
     */
    interface Hub {

        /**
         * Sets up the tabs, restoring the ones of [savedInstanceState] when there is one.
         */
        fun onStateReady(savedInstanceState: Bundle?)
    }
}
