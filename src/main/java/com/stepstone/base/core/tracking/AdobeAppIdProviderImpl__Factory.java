/*
 * Builds AdobeAppIdProviderImpl from the Application that the root scope binds.
 */
package com.stepstone.base.core.tracking;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for the Adobe app id provider held in the root scope.
 */
public final class AdobeAppIdProviderImpl__Factory implements Factory<AdobeAppIdProviderImpl> {
  @Override public AdobeAppIdProviderImpl createInstance(Scope scope) {
    // getTargetScope is called here as well, so the Application is always looked up in the root
    // scope, even when a child scope made the request. A child scope's own Application binding is
    // never used.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new AdobeAppIdProviderImpl(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
