/*
 * Provides SCAnswersLanguageProvider to Toothpick by resolving SCLocaleUtil and
 * PreferencesRepository from the given scope and passing them to the constructor in that order.
 * When both factories receive the same scope, the PreferencesRepository resolved here comes from
 * the same binding as the one resolved for SCAnswersRepositoryImpl.
 */
package com.stepstone.feature.salaryplanner.data.network.interceptor;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAnswersLanguageProvider__Factory implements Factory<SCAnswersLanguageProvider> {
  @Override
  public SCAnswersLanguageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil param1 = targetScope.getInstance(SCLocaleUtil.class);
    PreferencesRepository param2 = targetScope.getInstance(PreferencesRepository.class);
    return new SCAnswersLanguageProvider(param1, param2);
  }

  /**
   * Dependencies are looked up in the caller's scope, with no redirection to a parent or child
   * scope.
   */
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
