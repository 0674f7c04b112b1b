/*
 * Toothpick factory that builds StukTrustedDomainsProvider with its no-argument constructor and no
 * dependencies.
 */
package com.stepstone.base.domain.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class StukTrustedDomainsProvider__Factory implements Factory<com.stepstone.base.domain.provider.StukTrustedDomainsProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public com.stepstone.base.domain.provider.StukTrustedDomainsProvider createInstance(
      Scope scope) {
    com.stepstone.base.domain.provider.StukTrustedDomainsProvider instance = new com.stepstone.base.domain.provider.StukTrustedDomainsProvider();
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, and with every annotation flag below false Toothpick
    // treats the class as unscoped and creates a new instance on each lookup.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
