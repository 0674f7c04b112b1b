/*
 * Builds UserEducationRepositoryImpl for Toothpick from the SCNetworkRequestManager,
 * SCRequestFactory and SCUserMapper bound in the root scope. The scope and singleton flags are
 * true, so Toothpick keeps the first instance there and hands it to every later injection.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEducationRepositoryImpl__Factory implements Factory<UserEducationRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEducationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups go to the root scope, so a binding made only in a child scope is not used here; the
    // three arguments follow the constructor's order.
    return new UserEducationRepositoryImpl(targetScope.getInstance(SCNetworkRequestManager.class), targetScope.getInstance(SCRequestFactory.class), targetScope.getInstance(SCUserMapper.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
