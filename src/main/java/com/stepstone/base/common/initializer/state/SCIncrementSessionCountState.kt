/*
 * Startup state that injects itself, starts the injected NetworkStatusSource held as
 * appRatingService, then moves straight to SCCheckFirstStartState without waiting.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import app.di3.ScopeManager
import app.contract.NetworkStatusSource
import javax.inject.Inject

class SCIncrementSessionCountState : InitializerState() {

    @Inject
    lateinit var appRatingService: NetworkStatusSource

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ScopeManager.injectIntoBaseScope(this)
        appRatingService.start()

        this.stateContext.transitionTo(SCCheckFirstStartState())
    }
}
