/*
 * Creates the single SCFeatureResolverImpl for Toothpick, built from the config repository, the
 * remote-config preferences repository, the preferences storage and the debug preferences utility.
 * The scope and singleton flags are true and the target scope is the root, so the resolver is made
 * once and the same object serves every later injection.
 */
package com.stepstone.base.data.service;

import app.data.repository.PreferencesStorage;
import app.data.repository.RemoteConfigPreferencesRepository;
import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeatureResolverImpl__Factory implements Factory<SCFeatureResolverImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCFeatureResolverImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If any of these lookups throws, the whole creation fails and no instance is stored in the
    // root scope.
    com.stepstone.base.data.service.SCFeatureResolverImpl scFeatureResolverImpl = new com.stepstone.base.data.service.SCFeatureResolverImpl(targetScope.getInstance(ConfigRepository.class)
    , targetScope.getInstance(RemoteConfigPreferencesRepository.class)
    , targetScope.getInstance(PreferencesStorage.class)
    , targetScope.getInstance(com.stepstone.base.util.SCDebugPreferencesUtil.class)
    );
    return scFeatureResolverImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
