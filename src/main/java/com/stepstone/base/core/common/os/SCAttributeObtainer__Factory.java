/*
 * Toothpick factory for SCAttributeObtainer. It builds a new instance on every request, in
 * whatever scope asks. Its flags are all false, so nothing is cached.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttributeObtainer__Factory implements Factory<SCAttributeObtainer> {
  @Override
  public SCAttributeObtainer createInstance(Scope scope) {
    return new SCAttributeObtainer();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged keeps the unscoped instance local to that request.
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
