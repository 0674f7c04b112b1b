package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import ui.statemachine.BaseState2

/**
 * Common base for initializer states, whose context is the application initializer executor.
 */
abstract class InitializerState : BaseState2<SCApplicationInitializerExecutor>()
