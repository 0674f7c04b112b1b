/*
 * Supplies SCLoginScreenIntentFactoryImpl to Toothpick, building it from an Application and an
 * SCUrlBuilder that are both resolved from the requesting scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCLoginScreenIntentFactoryImpl__Factory implements Factory<SCLoginScreenIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLoginScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the caller's scope and then its parents, and their results are passed in
    // constructor order: application first, then urlBuilder.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCUrlBuilder urlBuilder = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    return new SCLoginScreenIntentFactoryImpl(application, urlBuilder);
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
   * No flag is true, so each request builds a new instance, and no SCLoginScreenIntentFactoryImpl
   * is shared between injection points.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
