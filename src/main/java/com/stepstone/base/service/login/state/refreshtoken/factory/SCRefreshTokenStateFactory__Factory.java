/*
 * Toothpick factory that builds SCRefreshTokenStateFactory by constructor injection. It resolves
 * the thread executor, the post-execution thread and the Rx factory, then passes them in the
 * constructor's order. The singleton and scope flags are true and the target is the root scope, so
 * the app shares one instance and the two schedulers it makes.
 */
package com.stepstone.base.service.login.state.refreshtoken.factory;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory}. */
@SuppressWarnings("ALL")
public final class SCRefreshTokenStateFactory__Factory implements Factory<SCRefreshTokenStateFactory> {

  @SuppressWarnings("unchecked")
  @Override
  public SCRefreshTokenStateFactory createInstance(Scope scope) {
    // Dependencies come from the root scope, the same scope the singleton lives in, not the one
    // that asked.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Argument order must match the Kotlin constructor: thread executor, post-execution thread, Rx
    // factory.
    return new SCRefreshTokenStateFactory(threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getRootScope();
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
