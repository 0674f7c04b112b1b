/*
 * Toothpick factory for SCIdGenerator. It builds a new instance with no dependencies in the scope
 * that asks for it. Its flags report no scope or singleton annotation, so Toothpick does not cache
 * the result.
 */
package com.stepstone.base.core.common;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIdGenerator__Factory implements Factory<SCIdGenerator> {
  @Override
  public SCIdGenerator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The target scope goes unused because the constructor takes no arguments.
    return new SCIdGenerator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
