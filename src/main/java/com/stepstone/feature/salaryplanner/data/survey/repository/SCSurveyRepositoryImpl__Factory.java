/*
 * Creates the survey repository from the survey API and the preferences repository found in the
 * given scope. Every annotation query answers false and getTargetScope returns the scope it is
 * given, so Toothpick builds a fresh repository on each request and never caches it.
 */
package com.stepstone.feature.salaryplanner.data.survey.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSurveyRepositoryImpl__Factory implements Factory<com.stepstone.feature.salaryplanner.data.survey.repository.SCSurveyRepositoryImpl> {
  @Override
  public com.stepstone.feature.salaryplanner.data.survey.repository.SCSurveyRepositoryImpl createInstance(Scope scope) {
    // Because the caller's scope is used, a survey API bound only in a child scope is still found
    // here.
    Scope scope_of_SCSurveyRepositoryImpl = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi sCSurveyApi  = scope_of_SCSurveyRepositoryImpl.getInstance(com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi.class);
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository  = scope_of_SCSurveyRepositoryImpl.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    // The arguments follow the constructor's order: API first, then preferences.
    com.stepstone.feature.salaryplanner.data.survey.repository.SCSurveyRepositoryImpl sCSurveyRepositoryImpl = new com.stepstone.feature.salaryplanner.data.survey.repository.SCSurveyRepositoryImpl(sCSurveyApi, preferencesRepository);
    return sCSurveyRepositoryImpl;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
