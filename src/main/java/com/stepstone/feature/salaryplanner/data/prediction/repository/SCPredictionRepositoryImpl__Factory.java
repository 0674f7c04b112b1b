/*
 * Creates the prediction repository from four scope bindings: the prediction API, preferences,
 * config and a locale utility, passed to the constructor in that order. All annotation flags are
 * false and creation happens in the caller's scope, so each request yields a new repository. The
 * dependencies are shared between repositories only if their own bindings make them so.
 */
package com.stepstone.feature.salaryplanner.data.prediction.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPredictionRepositoryImpl__Factory implements Factory<com.stepstone.feature.salaryplanner.data.prediction.repository.SCPredictionRepositoryImpl> {
  @Override
  public com.stepstone.feature.salaryplanner.data.prediction.repository.SCPredictionRepositoryImpl createInstance(Scope scope) {
    // Resolving in the requesting scope means the prediction API binding must be visible from that
    // scope or one of its parents.
    Scope scope_of_SCPredictionRepositoryImpl = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi sCPredictionApi  = scope_of_SCPredictionRepositoryImpl.getInstance(com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi.class);
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository  = scope_of_SCPredictionRepositoryImpl.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    app.data.repository.ConfigRepository configRepository  = scope_of_SCPredictionRepositoryImpl.getInstance(app.data.repository.ConfigRepository.class);
    com.stepstone.base.util.SCLocaleUtil sCLocaleUtil  = scope_of_SCPredictionRepositoryImpl.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    // The getInstance lines only decide which dependency is fetched first. Each value must still
    // land in the constructor slot of its own type.
    com.stepstone.feature.salaryplanner.data.prediction.repository.SCPredictionRepositoryImpl sCPredictionRepositoryImpl = new com.stepstone.feature.salaryplanner.data.prediction.repository.SCPredictionRepositoryImpl(sCPredictionApi, preferencesRepository, configRepository, sCLocaleUtil);
    return sCPredictionRepositoryImpl;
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
