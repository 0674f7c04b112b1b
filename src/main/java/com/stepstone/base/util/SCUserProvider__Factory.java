/*
 * Builds SCUserProvider for Toothpick from three dependencies resolved in the root scope: the
 * user-profile local data source, the registration-profile local data source and the user mapper.
 * They are passed to the constructor in that order. There is no member-injection step, so
 * everything the class needs arrives through the constructor. With the scope and singleton flags
 * set, Toothpick keeps one instance in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserProvider__Factory implements Factory<SCUserProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.repository.SCUserProfileLocalDataSource param1 = targetScope.getInstance(com.stepstone.base.data.repository.SCUserProfileLocalDataSource.class);
    com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource param2 = targetScope.getInstance(com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource.class);
    com.stepstone.base.data.mapper.SCUserMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class);
    SCUserProvider target = new SCUserProvider(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
