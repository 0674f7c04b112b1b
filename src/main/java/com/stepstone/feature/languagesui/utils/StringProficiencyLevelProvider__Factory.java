/*
 * Toothpick factory for the proficiency level label provider, built from the resources repository.
 * Unlike the root-scoped factories, it resolves in whichever scope asks and carries no scope or
 * singleton flag, so every injection gets a fresh provider.
 */
package com.stepstone.feature.languagesui.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class StringProficiencyLevelProvider__Factory implements Factory<StringProficiencyLevelProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public StringProficiencyLevelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    StringProficiencyLevelProvider target = new StringProficiencyLevelProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This is the asking scope itself, so the resources repository must be reachable from it or
    // its parents.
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
