/*
 * Creates the single SCUserRepositoryImpl for Toothpick from eight collaborators: the network
 * request manager, the request factory, the connection checker, the user mapper, the profile and
 * registration local data sources, the refresh-token state factory and the CV parsing mapper. The
 * scope and singleton flags are true and the root is the target scope, so one repository is built
 * on first request and shared by every scope.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserRepositoryImpl__Factory implements Factory<SCUserRepositoryImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCUserRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are passed by position and must match the constructor's parameter order. Each
    // dependency is looked up in the root scope, so a binding made only in a child scope is not
    // seen here.
    com.stepstone.base.data.repository.SCUserRepositoryImpl scUserRepositoryImpl = new com.stepstone.base.data.repository.SCUserRepositoryImpl(targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class)
    , targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class)
    , targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class)
    , targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class)
    , targetScope.getInstance(SCUserProfileLocalDataSource.class)
    , targetScope.getInstance(com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource.class)
    , targetScope.getInstance(com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory.class)
    , targetScope.getInstance(com.stepstone.base.data.mapper.CvParsingMapper.class)
    );
    return scUserRepositoryImpl;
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
