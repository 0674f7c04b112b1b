/*
 * Toothpick factory that builds RemoteConfigWorkerFactory around a RemoteConfigInitializer, which
 * it looks up in the scope it is given. Every flag returns false, so the factory reports no scope,
 * singleton or releasable annotation for the built object.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteConfigWorkerFactory__Factory implements Factory<RemoteConfigWorkerFactory> {

  @Override
  public RemoteConfigWorkerFactory createInstance(Scope scope) {
    // The lookup starts in the given scope; how the initializer itself is created is set by its
    // own factory above, which resolves from the root scope.
    @SuppressWarnings("unchecked")
    com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer remoteConfigInitializer = (com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer) getTargetScope(scope).getInstance(com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer.class);
    return new RemoteConfigWorkerFactory(remoteConfigInitializer);
  }

  /**
   * Unlike the initializer's factory, this returns the scope unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
