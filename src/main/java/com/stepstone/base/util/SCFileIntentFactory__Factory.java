/*
 * Toothpick factory that builds SCFileIntentFactory by constructor injection, resolving
 * SCAndroidObjectsFactory, BrandSettings and Application from the target scope and passing them in
 * that order. Every annotation query answers false and getTargetScope returns the incoming scope.
 * The three lookups therefore run in the requesting scope, and the factory marks nothing as
 * singleton, releasable or scoped.
 */
package com.stepstone.base.util;

import android.app.Application;

import app.brand.BrandSettings;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.SCFileIntentFactory.
 */
@SuppressWarnings("unchecked")
public final class SCFileIntentFactory__Factory implements Factory<SCFileIntentFactory> {
  @Override public SCFileIntentFactory createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    SCAndroidObjectsFactory androidObjectsFactory = toothpickParentScope.getInstance(SCAndroidObjectsFactory.class);
    BrandSettings brandProvider = toothpickParentScope.getInstance(BrandSettings.class);
    Application context = toothpickParentScope.getInstance(Application.class);
    return new SCFileIntentFactory(androidObjectsFactory, brandProvider, context);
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
