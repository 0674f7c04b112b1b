/*
 * Builds an SCClickablePrivacyPolicyTextProvider for Toothpick from three dependencies: a
 * preferences repository, a locale helper and the static pages config. All three are resolved from
 * the scope that makes the request.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.model;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCClickablePrivacyPolicyTextProvider; no scope annotation, so every request builds a
 * new provider.
 */
public final class SCClickablePrivacyPolicyTextProvider__Factory implements Factory<com.stepstone.feature.salaryplanner.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider> {
  @Override
  public com.stepstone.feature.salaryplanner.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider createInstance(Scope scope) {
    Scope scope_of_SCClickablePrivacyPolicyTextProvider = getTargetScope(scope);
    // Each getInstance searches the scope and its parents by class and throws if the type can be
    // neither found nor built, in which case createInstance returns no provider.
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository = scope_of_SCClickablePrivacyPolicyTextProvider.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    com.stepstone.base.util.SCLocaleUtil localeUtil = scope_of_SCClickablePrivacyPolicyTextProvider.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.listing2.StaticPagesConfig staticPagesConfig = scope_of_SCClickablePrivacyPolicyTextProvider.getInstance(app.listing2.StaticPagesConfig.class);
    // The arguments are positional and, since their types differ, compile only in the
    // constructor's order: preferences repository, locale helper, then static pages config.
    com.stepstone.feature.salaryplanner.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider sCAnswersApiProvider = new com.stepstone.feature.salaryplanner.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider(preferencesRepository, localeUtil, staticPagesConfig);
    return sCAnswersApiProvider;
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
    // Returning the given scope keeps lookups in the requesting scope rather than a fixed named
    // one.
    return scope;
  }
}
