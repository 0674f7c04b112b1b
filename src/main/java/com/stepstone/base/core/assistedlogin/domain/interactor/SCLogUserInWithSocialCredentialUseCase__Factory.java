/*
 * Builds a new SCLogUserInWithSocialCredentialUseCase for each request by fetching its four
 * constructor dependencies from the requesting scope. Nothing is cached: every has*Annotation
 * method answers false, so Toothpick treats the class as unscoped.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithSocialCredentialUseCase__Factory implements Factory<SCLogUserInWithSocialCredentialUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLogUserInWithSocialCredentialUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the executor, post-execution thread, Rx
    // factory and confirm listener come from whatever that scope or its parents bind.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    ui.callback.ConfirmListener param4 = targetScope.getInstance(ui.callback.ConfirmListener.class);
    // The arguments must follow the constructor's parameter order.
    SCLogUserInWithSocialCredentialUseCase target = new SCLogUserInWithSocialCredentialUseCase(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
