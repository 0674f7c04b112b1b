package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import ui.statemachine.SimpleState

/**
 * Common base for initializer states, whose context is the application initializer executor.
 * Entering stores the executor as [initializer] and then calls [onEnter], the hook the states override.
 */
abstract class InitializerState : SimpleState<SCApplicationInitializerExecutor>() {

    protected lateinit var initializer: SCApplicationInitializerExecutor

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        initializer = stateContext
        onEnter(stateContext)
    }

    open fun onEnter(initializer: SCApplicationInitializerExecutor) = Unit
}
