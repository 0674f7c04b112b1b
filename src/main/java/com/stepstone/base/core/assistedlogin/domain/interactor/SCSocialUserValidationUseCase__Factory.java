/*
 * Creates a new SCSocialUserValidationUseCase per request. It pulls a connection checker, the
 * social login API and the threading and Rx dependencies from the caller's scope. Every annotation
 * flag is false, so no instance is kept and each injection repeats the five lookups.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationUseCase__Factory implements Factory<SCSocialUserValidationUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSocialUserValidationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The connection checker and API come before the threading inputs here, unlike in the other
    // use case factories, because this constructor takes them first.
    com.stepstone.base.core.common.os.SCConnectionChecker param1 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    app.auth.SocialLoginApi param2 = targetScope.getInstance(app.auth.SocialLoginApi.class);
    di.ThreadExecutor param3 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param4 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCSocialUserValidationUseCase target = new SCSocialUserValidationUseCase(param1, param2, param3, param4, param5);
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
