/*
 * Gives Toothpick a way to build SCGetUserInfoSyncUseCase from a single UserRepository taken from
 * the requested scope, with no threading or Rx helpers and no caching flags set.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUserInfoSyncUseCase__Factory implements Factory<SCGetUserInfoSyncUseCase> {
  @Override
  public SCGetUserInfoSyncUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    UserRepository userRepository = toothpickParentScope.getInstance(UserRepository.class);
    // Each call constructs a new instance, since hasSingletonAnnotation returns false and the
    // factory keeps no reference.
    return new SCGetUserInfoSyncUseCase(userRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
