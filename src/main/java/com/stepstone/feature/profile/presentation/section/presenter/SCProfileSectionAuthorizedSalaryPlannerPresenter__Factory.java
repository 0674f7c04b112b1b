/*
 * Builds the salary planner profile section presenter from a FeatureResolver, a
 * PreferencesRepository and a ProfileEventTrackingRepository taken from the requesting scope, and
 * passes them to its constructor in that order. No flag is set and the scope is returned
 * unchanged, so the factory leaves caching to the scope's bindings and each createInstance call
 * makes a new presenter.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import com.stepstone.base.domain.repository.PreferencesRepository;
import eventtracking.ProfileEventTrackingRepository;
import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedSalaryPlannerPresenter__Factory implements Factory<SCProfileSectionAuthorizedSalaryPlannerPresenter> {
  @Override
  public SCProfileSectionAuthorizedSalaryPlannerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    // Each argument has its own type, so the compiler checks this order against the constructor.
    SCProfileSectionAuthorizedSalaryPlannerPresenter instance = new SCProfileSectionAuthorizedSalaryPlannerPresenter(featureResolver, preferencesRepository, profileEventTrackingRepository);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
