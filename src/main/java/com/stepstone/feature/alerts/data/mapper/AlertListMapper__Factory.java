/*
 * Toothpick factory for AlertListMapper, which takes a search-criteria mapper. The instance is
 * tied to the root scope and flagged singleton, so one mapper is shared by every scope.
 */
package com.stepstone.feature.alerts.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertListMapper__Factory implements Factory<AlertListMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertListMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.mapper.SCSearchCriteriaMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
    AlertListMapper target = new AlertListMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the target is the root scope, the criteria mapper is also resolved there, and
    // bindings that exist only in child scopes are not seen.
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
