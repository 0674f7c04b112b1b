/*
 * Creates the single SCAppRatingServiceImpl for Toothpick from the config repository, the
 * preferences storage, a date provider and the CID value repository. The scope and singleton flags
 * are true and the target scope is the root, so the service is created once and every caller, from
 * any scope, receives the same instance.
 */
package com.stepstone.base.data.service;

import app.data.repository.PreferencesStorage;
import app.data.repository.CidValueRepository;
import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppRatingServiceImpl__Factory implements Factory<SCAppRatingServiceImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCAppRatingServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four dependencies are resolved from the root scope before construction, in constructor
    // parameter order.
    com.stepstone.base.data.service.SCAppRatingServiceImpl scAppRatingServiceImpl = new com.stepstone.base.data.service.SCAppRatingServiceImpl(targetScope.getInstance(ConfigRepository.class)
    , targetScope.getInstance(PreferencesStorage.class)
    , targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class)
    , targetScope.getInstance(CidValueRepository.class)
    );
    return scAppRatingServiceImpl;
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
