/*
 * Toothpick factory that builds an SCFeatureConditionProvider with its no-argument constructor and
 * reads nothing from the scope. Every annotation flag is false, so Toothpick creates a fresh
 * provider on each request instead of caching one.
 */
package com.stepstone.base.domain.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeatureConditionProvider__Factory implements Factory<SCFeatureConditionProvider> {
  @Override
  public SCFeatureConditionProvider createInstance(Scope scope) {
    SCFeatureConditionProvider target = new SCFeatureConditionProvider();
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
