/*
 * Creates SCFiltersServiceConnectorFactory for Toothpick with its no-argument constructor.
 * getTargetScope returns the caller's scope and every annotation flag is false, so the factory is
 * unscoped, and each lookup, such as those made for the filters activity and the filters
 * repository, builds its own instance.
 */
package com.stepstone.feature.filters.service.filters.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersServiceConnectorFactory__Factory implements Factory<SCFiltersServiceConnectorFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFiltersServiceConnectorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFiltersServiceConnectorFactory target = new SCFiltersServiceConnectorFactory();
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
