/*
 * Creates an SCRequestSmartLockCredentialUseCase from five dependencies looked up in the
 * requesting scope, one new object per call. All five annotation flags are false, so Toothpick
 * keeps no instance in any scope and resolves against the caller's scope as it is.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestSmartLockCredentialUseCase__Factory implements Factory<SCRequestSmartLockCredentialUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRequestSmartLockCredentialUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The CredentialStore sits between the Rx factory and the confirm listener because that is
    // where the constructor takes it. The other four lookups are the same types that the
    // social-credential use case factory fetches.
    app.auth.CredentialStore param4 = targetScope.getInstance(app.auth.CredentialStore.class);
    ui.callback.ConfirmListener param5 = targetScope.getInstance(ui.callback.ConfirmListener.class);
    SCRequestSmartLockCredentialUseCase target = new SCRequestSmartLockCredentialUseCase(param1, param2, param3, param4, param5);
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
