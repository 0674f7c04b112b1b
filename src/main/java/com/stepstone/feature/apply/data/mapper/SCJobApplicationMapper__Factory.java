/*
 * Toothpick factory that builds SCJobApplicationMapper with its no-argument constructor and marks
 * it as a singleton bound to the root scope. Every scope that looks the mapper up therefore shares
 * one instance.
 */
package com.stepstone.feature.apply.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationMapper__Factory implements Factory<SCJobApplicationMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCJobApplicationMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobApplicationMapper target = new SCJobApplicationMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root replaces the requesting scope, so the single mapper lives as long as the root scope
    // does.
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
