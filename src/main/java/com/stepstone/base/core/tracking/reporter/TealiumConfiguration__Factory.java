/*
 * A Toothpick factory that builds a TealiumConfiguration from the UrlConfig found in the
 * requesting scope. Every flag returns false, so the instance is not kept as a singleton and is
 * resolved in whichever scope asks for it.
 */
package com.stepstone.base.core.tracking.reporter;

import config.UrlConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class TealiumConfiguration__Factory implements Factory<TealiumConfiguration> {
  @Override
  public TealiumConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UrlConfig trackingParamsProvider = targetScope.getInstance(UrlConfig.class);
    return new TealiumConfiguration(trackingParamsProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the same scope means the dependency comes from the caller's scope chain, not from
    // a fixed scope.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
