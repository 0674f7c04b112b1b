/*
 * Supplies SCDelayUseCase instances to Toothpick by resolving the thread executor, post-execution
 * thread and SCRxFactory from the requesting scope and passing them straight to the constructor.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDelayUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.SCDelayUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.SCDelayUseCase createInstance(Scope scope) {
    // Lookups run in constructor-argument order; if one throws, the remaining ones are skipped and
    // nothing is built.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.apply.domain.interactor.SCDelayUseCase(param1, param2, param3);
  }
  @Override
  public boolean hasScopeAnnotation() {
    // False here and in the other flag methods means no scope, singleton or releasable marking, so
    // Toothpick keeps no instance between requests.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
