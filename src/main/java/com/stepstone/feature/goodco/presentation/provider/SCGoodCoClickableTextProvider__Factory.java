/*
 * Builds SCGoodCoClickableTextProvider for the Toothpick container by taking a BrandSettings from
 * the scope and passing it to the provider's constructor. All five flag methods return false, so
 * no scope, singleton or releasable annotation is reported for the provider.
 */
package com.stepstone.feature.goodco.presentation.provider;

import app.brand.BrandSettings;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoClickableTextProvider__Factory implements Factory<SCGoodCoClickableTextProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGoodCoClickableTextProvider createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the dependency is resolved in the scope
    // the caller passed.
    Scope targetScope = getTargetScope(scope);
    // The brand settings are the provider's only constructor argument.
    BrandSettings namingProvider = targetScope.getInstance(BrandSettings.class);
    return new SCGoodCoClickableTextProvider(namingProvider);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
