/*
 * Supplies SCForgotPasswordIntentFactoryImpl to Toothpick, building it around a
 * ForgottenPasswordNetworkRepository looked up from the requesting scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCForgotPasswordIntentFactoryImpl__Factory implements Factory<SCForgotPasswordIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCForgotPasswordIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved from the caller's scope and its parents, so a scope that binds
    // its own ForgottenPasswordNetworkRepository hands that binding to this object instead of the
    // root's.
    com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository forgottenPasswordRepository = targetScope.getInstance(com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository.class);
    return new SCForgotPasswordIntentFactoryImpl(forgottenPasswordRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No flag is set, so a new SCForgotPasswordIntentFactoryImpl is built on each request, and the
   * repository it receives follows whatever binding rules that type has.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
