/*
 * Constructs CreateJobTitleAndLocationUseCase from ThreadExecutor, PostExecutionThread,
 * SCRxFactory, WorkPreferencesRepository and SCSessionUtil. Nothing is cached: every flag is false
 * and the lookups use the requesting scope. Each call therefore gets a fresh use case built from
 * whatever that scope, or its parents, binds.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateJobTitleAndLocationUseCase__Factory implements Factory<CreateJobTitleAndLocationUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateJobTitleAndLocationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository is requested by its WorkPreferencesRepository interface, so the object is
    // whatever the scope binds to that type, not necessarily the root singleton from
    // WorkPreferencesRepositoryImpl's factory.
    workpreferences.WorkPreferencesRepository param4 = targetScope.getInstance(workpreferences.WorkPreferencesRepository.class);
    com.stepstone.base.util.SCSessionUtil param5 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    CreateJobTitleAndLocationUseCase target = new CreateJobTitleAndLocationUseCase(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
