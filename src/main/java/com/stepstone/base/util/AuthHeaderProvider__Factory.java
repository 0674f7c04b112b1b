/*
 * Toothpick factory that builds AuthHeaderProvider by constructor injection. createInstance
 * resolves the Application, SCSessionUtil, FeatureFlags and LocalizedText instances from the
 * target scope and passes them to the constructor in that order. Every annotation query answers
 * false and getTargetScope returns its argument, so resolution happens in the requesting scope and
 * the factory claims no singleton, releasable or scope binding.
 */
package com.stepstone.base.util;

import android.app.Application;

import app.contract.FeatureFlags;

import text.LocalizedText;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.AuthHeaderProvider.
 */
@SuppressWarnings("unchecked")
public final class AuthHeaderProvider__Factory implements Factory<AuthHeaderProvider> {
  @Override public AuthHeaderProvider createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    Application application = toothpickParentScope.getInstance(Application.class);
    SCSessionUtil sessionUtil = toothpickParentScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureResolver = toothpickParentScope.getInstance(FeatureFlags.class);
    LocalizedText res = toothpickParentScope.getInstance(LocalizedText.class);
    return new AuthHeaderProvider(application, sessionUtil, featureResolver, res);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
