/*
 * Runs Runnables on a fixed pool of three threads, created on first execute; while all three
 * threads are busy, further tasks wait in the pool's queue.
 */
package com.stepstone.base.data.executor

import di.ThreadExecutor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTaskExecutor @Inject constructor(executorFactory: SCExecutorFactory) : ThreadExecutor {

    private val lazyExecutor = lazy { executorFactory.createFixedThreadPool(POOL_SIZE) }

    private val executor get() = lazyExecutor.value

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    companion object {
        private const val POOL_SIZE = 3
    }
}
