/*
 * Builds an SCListingDateCalculator around an SCDateProvider, and the calculator's notion of the
 * current time comes entirely from that provider. The binding is unscoped, so each request makes a
 * new calculator.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.SCListingDateCalculator.
 */
@SuppressWarnings("unchecked")
public final class SCListingDateCalculator__Factory implements Factory<SCListingDateCalculator> {
  @Override public SCListingDateCalculator createInstance(Scope scope) {
    // Despite the variable name, getTargetScope returns the requesting scope itself, so the date
    // provider is looked up there and bindings of a child scope are visible.
    Scope toothpickParentScope = getTargetScope(scope);
    SCDateProvider dateProvider = toothpickParentScope.getInstance(SCDateProvider.class);
    return new SCListingDateCalculator(dateProvider);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
