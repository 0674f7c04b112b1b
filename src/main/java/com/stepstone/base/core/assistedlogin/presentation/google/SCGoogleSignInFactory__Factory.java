/*
 * Resolves the Application from the requesting scope and passes it to a new SCGoogleSignInFactory.
 */
package com.stepstone.base.core.assistedlogin.presentation.google;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped factory: every injection gets a new SCGoogleSignInFactory built on the Application.
 */
public final class SCGoogleSignInFactory__Factory implements Factory<SCGoogleSignInFactory> {
  @Override public SCGoogleSignInFactory createInstance(Scope scope) {
    // getTargetScope returns its argument, so the Application comes from the scope that asked for
    // the sign-in factory. If it is bound higher up, Toothpick's parent lookup finds it there.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCGoogleSignInFactory(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
