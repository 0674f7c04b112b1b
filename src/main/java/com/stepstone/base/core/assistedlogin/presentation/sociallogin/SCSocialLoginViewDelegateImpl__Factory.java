/*
 * Toothpick factory that builds a new SCSocialLoginViewDelegateImpl for each request. Its
 * constructor receives the Facebook authenticator and then the Google authenticator, both resolved
 * from the requesting scope.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator;
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSocialLoginViewDelegateImpl__Factory implements Factory<SCSocialLoginViewDelegateImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCSocialLoginViewDelegateImpl createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both authenticators must be bound there or in
    // one of its ancestor scopes.
    scope = getTargetScope(scope);
    SCSocialLoginViewDelegateImpl instance = new SCSocialLoginViewDelegateImpl(scope.getInstance(SCFacebookAuthenticator.class), scope.getInstance(SCGoogleAuthenticator.class));
    return instance;
  }

  /**
   * Every annotation flag returns false, so the delegate is neither scoped nor a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
