/*
 * Assembles SCAnswersRepositoryImpl for Toothpick from three dependencies resolved in the given
 * scope: the answers API, the preferences repository and the answers language provider, which has
 * its own factory in this program. Every annotation flag is false, so the repository is treated as
 * unscoped and not releasable.
 */
package com.stepstone.feature.salaryplanner.data.answers.repository;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi;
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAnswersRepositoryImpl__Factory implements Factory<SCAnswersRepositoryImpl> {
  @Override
  public SCAnswersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAnswersApi param1 = targetScope.getInstance(SCAnswersApi.class);
    PreferencesRepository param2 = targetScope.getInstance(PreferencesRepository.class);
    SCAnswersLanguageProvider param3 = targetScope.getInstance(SCAnswersLanguageProvider.class);
    // Argument order must match the SCAnswersRepositoryImpl constructor: api, preferences,
    // language provider.
    return new SCAnswersRepositoryImpl(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False here means the repository carries no scope annotation, so Toothpick does not pin one
   * instance to the scope.
   */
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
}
