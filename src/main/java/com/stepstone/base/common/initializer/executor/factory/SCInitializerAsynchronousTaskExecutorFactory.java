/*
 * Hands out a new TaskExecutor on every call, so executors are never shared.
 */
package com.stepstone.base.common.initializer.executor.factory;

import javax.inject.Singleton;

import tasks.TaskExecutor;

@Singleton
public class SCInitializerAsynchronousTaskExecutorFactory {

    public TaskExecutor createExecutor() {
        return new TaskExecutor();
    }

}
