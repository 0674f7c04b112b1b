/*
 * Constructs SynchronizeWorkPreferencesUseCase from ThreadExecutor, PostExecutionThread,
 * SCRxFactory, SCSessionUtil, WorkPreferencesRepository and FeatureFlags, all resolved in the
 * requesting scope. Every flag is false, so a new use case is built per request and Toothpick
 * holds none of them.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SynchronizeWorkPreferencesUseCase__Factory implements Factory<SynchronizeWorkPreferencesUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SynchronizeWorkPreferencesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCSessionUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // The order differs from CreateJobTitleAndLocationUseCase: here SCSessionUtil comes before the
    // repository, matching this constructor.
    workpreferences.WorkPreferencesRepository param5 = targetScope.getInstance(workpreferences.WorkPreferencesRepository.class);
    app.contract.FeatureFlags param6 = targetScope.getInstance(app.contract.FeatureFlags.class);
    SynchronizeWorkPreferencesUseCase target = new SynchronizeWorkPreferencesUseCase(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With an unscoped target, a FeatureFlags bound in a child scope takes precedence over one
    // bound in its parents.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
