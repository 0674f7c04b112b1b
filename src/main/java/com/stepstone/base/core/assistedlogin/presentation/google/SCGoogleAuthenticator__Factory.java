/*
 * Builds an SCGoogleAuthenticator from the Application and an SCGoogleSignInFactory, both looked
 * up in the requesting scope. It returns a new one on each call because the factory declares no
 * scope or singleton.
 */
package com.stepstone.base.core.assistedlogin.presentation.google;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoogleAuthenticator__Factory implements Factory<SCGoogleAuthenticator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGoogleAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Resolving the sign-in factory looks up the Application a second time, inside
    // SCGoogleSignInFactory__Factory, from this same scope.
    com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory.class);
    SCGoogleAuthenticator target = new SCGoogleAuthenticator(param1, param2);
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
