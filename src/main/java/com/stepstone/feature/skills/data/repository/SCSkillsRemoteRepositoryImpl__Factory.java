/*
 * Creates the root-scoped, cached SCSkillsRemoteRepositoryImpl. Its methods send the list, add and
 * delete skill requests through the injected request manager.
 */
package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsRemoteRepositoryImpl__Factory implements Factory<SCSkillsRemoteRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsRemoteRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor call below takes the dependencies by position, so the request factory must
    // stay first and the request manager second.
    com.stepstone.base.network.factory.SCRequestFactory param1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    SCSkillsRemoteRepositoryImpl target = new SCSkillsRemoteRepositoryImpl(param1, param2);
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
    // True here means the first instance built in the root scope is reused by every later
    // injection.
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
