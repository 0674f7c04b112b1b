/*
 * Supplies SCDiscoverConfigurationFactory to Toothpick by calling its no-argument constructor,
 * with no dependency lookups. getTargetScope hands back the caller's scope and every
 * has...Annotation method returns false, so the object is unscoped and Toothpick creates a new one
 * for each injection instead of sharing one.
 */
package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverConfigurationFactory__Factory implements Factory<SCDiscoverConfigurationFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDiscoverConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDiscoverConfigurationFactory target = new SCDiscoverConfigurationFactory();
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
