/*
 * Supplies a single SCSocialUserValidationMapper to the whole object graph. The target is the root
 * scope and the flags report a scope and a singleton annotation, so Toothpick keeps the first
 * instance it creates.
 */
package com.stepstone.base.core.assistedlogin.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationMapper__Factory implements Factory<SCSocialUserValidationMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSocialUserValidationMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSocialUserValidationMapper target = new SCSocialUserValidationMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used rather than the caller's, so requests made from a screen-level scope
    // still share the one mapper.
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
