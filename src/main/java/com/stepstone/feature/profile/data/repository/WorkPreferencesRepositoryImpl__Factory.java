/*
 * Constructs WorkPreferencesRepositoryImpl from SCNetworkRequestManager, SCRequestFactory,
 * WorkPreferencesMapper, JobTitleCache and JobLocationCache, all looked up in the root scope. The
 * scope and singleton flags are true and the releasable ones false, so Toothpick builds the
 * repository once, holds it in the root scope and hands the same object to every later request.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkPreferencesRepositoryImpl__Factory implements Factory<WorkPreferencesRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.WorkPreferencesMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.WorkPreferencesMapper.class);
    // The caches are fetched only when this singleton is built, so it receives a single
    // JobTitleCache even though that cache's own factory makes a new one per call.
    com.stepstone.feature.profile.data.repository.JobTitleCache param4 = targetScope.getInstance(com.stepstone.feature.profile.data.repository.JobTitleCache.class);
    com.stepstone.feature.profile.data.repository.JobLocationCache param5 = targetScope.getInstance(com.stepstone.feature.profile.data.repository.JobLocationCache.class);
    WorkPreferencesRepositoryImpl target = new WorkPreferencesRepositoryImpl(param1, param2, param3, param4, param5);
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
