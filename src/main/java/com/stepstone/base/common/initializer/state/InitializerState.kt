package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import statemachine.AbstractState

/**
 * Common base for initializer states, whose context is the application initializer executor.
 */
abstract class InitializerState : AbstractState<SCApplicationInitializerExecutor>()
