/*
 * Toothpick uses this factory to make SCTrustedDomainsProvider. createInstance calls the
 * no-argument constructor, so no dependency is looked up in any scope.
 */
package com.stepstone.base.domain.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrustedDomainsProvider__Factory implements Factory<SCTrustedDomainsProvider> {
  @Override
  public SCTrustedDomainsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCTrustedDomainsProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the scope it is handed, so the provider is bound to no scope of its own.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation query here and below returns false, so Toothpick treats the provider as
    // neither scoped, singleton nor releasable.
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
