/*
 * Creates LegacyListFragmentProviderImpl through its no-argument constructor, so no scope lookups
 * happen. All annotation flags are false and the target scope is the caller's own, so Toothpick
 * hands out a new provider on every request.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LegacyListFragmentProviderImpl__Factory implements Factory<LegacyListFragmentProviderImpl> {
  @Override
  public LegacyListFragmentProviderImpl createInstance(Scope scope) {
    return new LegacyListFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
