/*
 * Builds an SCMonthAndYearProvider for Toothpick by looking up an SCDateProvider in the given
 * scope and passing it to the constructor.
 */
package com.stepstone.feature.workexperience.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMonthAndYearProvider__Factory implements Factory<SCMonthAndYearProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMonthAndYearProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.SCDateProvider param1 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    SCMonthAndYearProvider target = new SCMonthAndYearProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope or singleton flag is set, and getTargetScope returns the caller's scope, so each
    // request yields a new provider built from that scope's date provider.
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
