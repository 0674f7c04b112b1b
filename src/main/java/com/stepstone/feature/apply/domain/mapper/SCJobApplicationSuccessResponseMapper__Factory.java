/*
 * Toothpick factory that creates SCJobApplicationSuccessResponseMapper with no arguments. The
 * flags declare it a singleton of the root scope, so all injections reuse one mapper.
 */
package com.stepstone.feature.apply.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationSuccessResponseMapper__Factory implements Factory<SCJobApplicationSuccessResponseMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCJobApplicationSuccessResponseMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobApplicationSuccessResponseMapper target = new SCJobApplicationSuccessResponseMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target is always the root scope, so the mapper is not tied to any screen's lifetime.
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
