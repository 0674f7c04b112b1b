/*
 * Runs each Runnable one at a time on a single background thread, whose executor is built through
 * SCExecutorFactory on the first execute call.
 */
package com.stepstone.base.data.executor

import di.ThreadExecutor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSingleThreadTaskExecutor @Inject constructor(executorFactory: SCExecutorFactory) : ThreadExecutor {

    /**
     * lazy uses synchronized initialization, so concurrent first calls still create one executor.
     */
    private val lazyExecutor = lazy { executorFactory.createSingleThreadExecutor() }

    private val executor get() = lazyExecutor.value

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
