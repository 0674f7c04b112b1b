/*
 * Builds FeedbackFormConditionProvider for Toothpick from two scope lookups, a FeatureResolver and
 * a PreferencesRepository, passed to the constructor in that order. All annotation queries return
 * false, so no scoped or singleton binding is declared.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.domain.repository.PreferencesRepository;

import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackFormConditionProvider__Factory implements Factory<FeedbackFormConditionProvider> {
  @Override
  public FeedbackFormConditionProvider createInstance(Scope scope) {
    // The target scope is the passed scope itself, so both lookups hit the caller's scope.
    scope = getTargetScope(scope);
    FeatureResolver featureResolver = scope.getInstance(FeatureResolver.class);
    PreferencesRepository preferencesRepository = scope.getInstance(PreferencesRepository.class);
    return new FeedbackFormConditionProvider(featureResolver, preferencesRepository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
