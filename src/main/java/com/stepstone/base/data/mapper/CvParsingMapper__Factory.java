/*
 * Builds a CvParsingMapper through its no-argument constructor and takes nothing from the scope.
 * It is flagged scoped and singleton with the root as target scope, so Toothpick creates it once
 * and keeps it in the root scope.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CvParsingMapper__Factory implements Factory<com.stepstone.base.data.mapper.CvParsingMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.data.mapper.CvParsingMapper createInstance(Scope scope) {
    com.stepstone.base.data.mapper.CvParsingMapper cvParsingMapper = new com.stepstone.base.data.mapper.CvParsingMapper(
    );
    return cvParsingMapper;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Without this flag, Toothpick would call createInstance for every injection of the mapper.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requests from child scopes are routed to the root, so they share the root's mapper.
    return scope.getRootScope();
  }
}
