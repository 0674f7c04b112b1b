/*
 * Creates an SCSmartLockDelegateImpl from a search tracker and two use cases, all fetched from the
 * requesting scope. One use case requests a Smart Lock credential and the other signs the user in
 * with it. All flags are false, so each injection returns a new delegate.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockDelegateImpl__Factory implements Factory<SCSmartLockDelegateImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSmartLockDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.data.repository.SearchTracker param1 = targetScope.getInstance(app.data.repository.SearchTracker.class);
    // SCRequestSmartLockCredentialUseCase__Factory is unscoped as well. Unless the scope binds the
    // use case, this delegate gets its own instance rather than one shared with other consumers.
    com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase.class);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase param3 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase.class);
    SCSmartLockDelegateImpl target = new SCSmartLockDelegateImpl(param1, param2, param3);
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
