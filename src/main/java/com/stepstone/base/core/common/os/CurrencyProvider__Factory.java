/*
 * Creates the root-scoped singleton CurrencyProvider and builds it from the LocaleProvider found
 * in that same root scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyProvider__Factory implements Factory<CurrencyProvider> {
  @Override public CurrencyProvider createInstance(Scope scope) {
    // Resolving from the root scope rather than the caller's keeps the singleton from picking up a
    // LocaleProvider bound only in a short-lived child scope.
    LocaleProvider localeProvider = this.getTargetScope(scope).getInstance(LocaleProvider.class);
    return new CurrencyProvider(localeProvider);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
