/*
 * Sets the four injected fields of SCExecuteParallelTasksState from the scope: preferences,
 * config, the task factory and the executor factory. Each is looked up by its type with
 * scope.getInstance.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExecuteParallelTasksState__MemberInjector implements MemberInjector<SCExecuteParallelTasksState> {
  @Override
  public void inject(SCExecuteParallelTasksState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.taskFactory = scope.getInstance(SCInitializerAsynchronousTaskFactory.class);
    target.taskExecutorFactory = scope.getInstance(SCInitializerAsynchronousTaskExecutorFactory.class);
  }
}
