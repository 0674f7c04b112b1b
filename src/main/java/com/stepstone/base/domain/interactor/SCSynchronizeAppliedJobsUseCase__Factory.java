/*
 * Assembles an SCSynchronizeAppliedJobsUseCase from eight dependencies in the requesting scope.
 * These are the threading and Rx helpers, the session utility, the applied-jobs repository, the
 * feature flags and two authentication-failure components. No flag is set, so Toothpick creates a
 * new instance each time it is asked.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSynchronizeAppliedJobsUseCase__Factory implements Factory<SCSynchronizeAppliedJobsUseCase> {
  @Override
  public SCSynchronizeAppliedJobsUseCase createInstance(toothpick.Scope scope) {
    // The two authentication-failure types come last and are each resolved with their own lookup.
    // SCUpdateUserProfileUseCase also receives this same pair of types, and for each type the
    // scope returns whatever it has bound.
    com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase target = new com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(com.stepstone.base.util.SCSessionUtil.class), getTargetScope(scope).getInstance(app.data.repository.AppliedJobsRepository.class), getTargetScope(scope).getInstance(app.contract.FeatureFlags.class), getTargetScope(scope).getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class), getTargetScope(scope).getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
