package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the alert mapper around the auto-suggest mapper resolved from the root scope. The scope
 * and singleton flags are true, so one alert mapper is kept in the root scope.
 */
public final class SCAlertMapper__Factory implements Factory<SCAlertMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAlertMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The auto-suggest mapper's factory is also a root-scoped singleton, so this lookup yields the
    // same instance every other user of it receives.
    com.stepstone.base.data.mapper.SCAutoSuggestMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAutoSuggestMapper.class);
    SCAlertMapper target = new SCAlertMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
