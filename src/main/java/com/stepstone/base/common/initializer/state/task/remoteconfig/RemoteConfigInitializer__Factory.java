/*
 * Toothpick factory that builds RemoteConfigInitializer, passing it an executor factory resolved
 * from the root scope. The flags report a scope annotation and a singleton annotation, and no
 * provides or releasable annotations.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteConfigInitializer__Factory implements Factory<RemoteConfigInitializer> {

  @Override
  public RemoteConfigInitializer createInstance(Scope scope) {
    @SuppressWarnings("unchecked")
    com.stepstone.base.data.executor.SCExecutorFactory executorFactory = (com.stepstone.base.data.executor.SCExecutorFactory) getTargetScope(scope).getInstance(com.stepstone.base.data.executor.SCExecutorFactory.class);
    return new RemoteConfigInitializer(executorFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Together with the singleton flag below, this marks the built instance as scoped and as a
   * singleton.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
