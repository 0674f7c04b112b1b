/*
 * Creates executors through java.util.concurrent.Executors, so the classes that use it can get
 * them from an injected factory.
 */
package com.stepstone.base.data.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

@Singleton
class SCExecutorFactory {

    fun createFixedThreadPool(pool: Int): Executor = Executors.newFixedThreadPool(pool)

    fun createSingleThreadExecutor(): Executor = Executors.newSingleThreadExecutor()
}
