/*
 * Toothpick factory that builds SCSearchCriteriaMapper around an SCAutoSuggestMapper and keeps it
 * as a singleton of the root scope. The true scope and singleton flags mean it is built once and
 * reused.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchCriteriaMapper__Factory implements Factory<SCSearchCriteriaMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSearchCriteriaMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is looked up in the root scope, not the caller's scope. SCAutoSuggestMapper
    // must therefore be resolvable from the root, because a binding made only in a child scope is
    // not seen here.
    com.stepstone.base.data.mapper.SCAutoSuggestMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAutoSuggestMapper.class);
    SCSearchCriteriaMapper target = new SCSearchCriteriaMapper(param1);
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
