/*
 * Initializable that hands each initialize call, with its listener and options unchanged, to the
 * injected SCApplicationInitializerExecutor, which does the actual work.
 */
package com.stepstone.base.common.initializer

import app.init.InitOptions
import app.init.Initializable
import app.initialization.InitializationListener
import javax.inject.Inject

class SCApplicationInitializerProxy @Inject constructor(
    private val executor: SCApplicationInitializerExecutor
) : Initializable {

    override fun initialize(
        listener: InitializationListener,
        configuration: InitOptions
    ) {
        executor.initialize(listener, configuration)
    }
}
