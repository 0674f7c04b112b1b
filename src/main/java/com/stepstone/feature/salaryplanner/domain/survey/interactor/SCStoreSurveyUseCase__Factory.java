/*
 * Builds an SCStoreSurveyUseCase for Toothpick. createInstance looks up a PreferencesRepository, a
 * ThreadExecutor, a PostExecutionThread and an SCRxFactory in the given scope and passes them to
 * the constructor in that order. With every annotation flag false the use case is unscoped, and
 * since nothing is cached, each call makes a new one.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStoreSurveyUseCase__Factory implements Factory<SCStoreSurveyUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCStoreSurveyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.repository.PreferencesRepository param1 = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    di.ThreadExecutor param2 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param3 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param4 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The arguments are positional, so this call and the constructor must agree on their order.
    SCStoreSurveyUseCase target = new SCStoreSurveyUseCase(param1, param2, param3, param4);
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
