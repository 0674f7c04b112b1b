/*
 * Combines the Facebook and Google authenticators into a new SCSocialLoginViewAuthenticatorImpl on
 * each injection, looking both up in the requesting scope. No flags are set, so nothing is kept
 * between requests.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialLoginViewAuthenticatorImpl__Factory implements Factory<SCSocialLoginViewAuthenticatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSocialLoginViewAuthenticatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup runs an unscoped factory chain. The Facebook one builds an SCFacebookFactory;
    // the Google one resolves the Application and builds an SCGoogleSignInFactory. So one call
    // here can create several new objects.
    com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator.class);
    com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator.class);
    SCSocialLoginViewAuthenticatorImpl target = new SCSocialLoginViewAuthenticatorImpl(param1, param2);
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
