/*
 * Builds an SCFacebookAuthenticator around an SCFacebookFactory taken from the requesting scope.
 * It creates a fresh authenticator on every injection, since it reports no scope or singleton
 * annotation.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookAuthenticator__Factory implements Factory<SCFacebookAuthenticator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFacebookAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCFacebookFactory__Factory is unscoped too, so unless the scope binds one explicitly this
    // lookup yields a new SCFacebookFactory each time.
    com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory.class);
    SCFacebookAuthenticator target = new SCFacebookAuthenticator(param1);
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
