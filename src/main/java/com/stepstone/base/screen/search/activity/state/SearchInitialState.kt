package com.stepstone.base.screen.search.activity.state

import android.os.Bundle

/**
 * The hub's first state: it tells the hub, as soon as it is entered, that it can set itself up.
 */
class SearchInitialState(private val savedInstanceState: Bundle?) : SearchActivityState() {

    override fun onEnter(stateContext: Hub) {
        stateContext.onStateReady(savedInstanceState)
    }
}
