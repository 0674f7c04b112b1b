/*
 * Supplies ChipModelFactory instances to Toothpick, handing each one the SCIdGenerator bound in
 * the requesting scope.
 */
package com.stepstone.feature.profile.utils;

import com.stepstone.base.core.common.SCIdGenerator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ChipModelFactory; it is unscoped, so a new instance is built on every request.
 */
public final class ChipModelFactory__Factory implements Factory<ChipModelFactory> {
  @Override
  public ChipModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A binding for SCIdGenerator in this scope or a parent decides which generator the chip
    // factory uses.
    SCIdGenerator param1 = targetScope.getInstance(SCIdGenerator.class);
    return new ChipModelFactory(param1);
  }

  /**
   * The requesting scope is the target, so no parent scope is substituted.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
