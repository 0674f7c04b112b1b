/*
 * Toothpick factory that builds a new SCFileFormatStringProvider on each request from the
 * Application and ConfigRepository available in the requesting scope.
 */
package com.stepstone.base.util.analytics;

import android.app.Application;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileFormatStringProvider__Factory implements Factory<SCFileFormatStringProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileFormatStringProvider createInstance(Scope scope) {
    // Both dependencies are looked up in the caller's own scope, so that scope or one of its
    // parents must be able to supply Application and ConfigRepository.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // Arguments follow the constructor's parameter order, with application first and
    // configRepository second.
    return new SCFileFormatStringProvider(application, configRepository);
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
