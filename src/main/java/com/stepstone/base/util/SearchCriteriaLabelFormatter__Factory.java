/*
 * Builds SearchCriteriaLabelFormatter for Toothpick from the SCResourcesRepository found in the
 * root scope, and injects no members afterwards. The root target scope and the true scope and
 * singleton flags make Toothpick create it once and reuse it below the root.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchCriteriaLabelFormatter__Factory implements Factory<SearchCriteriaLabelFormatter> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchCriteriaLabelFormatter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the root scope, so the repository must be bound there. A binding made
    // only in a child scope is not seen.
    com.stepstone.base.core.common.data.SCResourcesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    SearchCriteriaLabelFormatter target = new SearchCriteriaLabelFormatter(param1);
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
