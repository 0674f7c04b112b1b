/*
 * Builds an SCUpdateSurveyUseCase for Toothpick from a SurveyRepository, a ThreadExecutor, a
 * PostExecutionThread and an SCRxFactory, each resolved in the scope handed to createInstance. All
 * five annotation flags return false, so the use case is neither kept as a singleton nor bound to
 * a scope. Each createInstance call makes a new one.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateSurveyUseCase__Factory implements Factory<SCUpdateSurveyUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUpdateSurveyUseCase createInstance(Scope scope) {
    // getTargetScope returns the given scope, so resolution starts where the request came from.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository.class);
    di.ThreadExecutor param2 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param3 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param4 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCUpdateSurveyUseCase target = new SCUpdateSurveyUseCase(param1, param2, param3, param4);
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
