/*
 * Builds an SCCreateSurveyUseCase for Toothpick. createInstance takes every constructor argument
 * from the scope it is handed and passes them in declaration order. The flag methods report that
 * the class carries no scope, singleton or releasable annotation. Nothing is stored between calls,
 * so each createInstance call constructs a new use case.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateSurveyUseCase__Factory implements Factory<SCCreateSurveyUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCreateSurveyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The five lookups reach the constructor by position, from param1 to param5, so they must
    // follow the order of SCCreateSurveyUseCase's parameters.
    com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository.class);
    com.stepstone.base.util.SCLocaleUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    di.ThreadExecutor param3 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param4 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCCreateSurveyUseCase target = new SCCreateSurveyUseCase(param1, param2, param3, param4, param5);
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
