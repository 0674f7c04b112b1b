/*
 * Builds an SCSocialLoginDelegateImpl from the social user validation use case, the social
 * credential login use case and a ConfirmListener, all resolved in the requesting scope. Nothing
 * is scoped or cached, so every injection gets its own delegate, including the one made for
 * JobsLoginWallViewModel.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialLoginDelegateImpl__Factory implements Factory<SCSocialLoginDelegateImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSocialLoginDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase.class);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase.class);
    // The previous lookup also injects a ConfirmListener into
    // SCLogUserInWithSocialCredentialUseCase. The two share one listener only if the scope binds a
    // single instance of it.
    ui.callback.ConfirmListener param3 = targetScope.getInstance(ui.callback.ConfirmListener.class);
    SCSocialLoginDelegateImpl target = new SCSocialLoginDelegateImpl(param1, param2, param3);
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
