/*
 * Creates LanguageProvider for Toothpick from the preferences storage and locale utility found in
 * the root scope. The scope and singleton flags are true, so the library builds it once and gives
 * the same instance to every later request.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageProvider__Factory implements Factory<LanguageProvider> {
  @Override
  public LanguageProvider createInstance(Scope scope) {
    // Lookups go to the root scope, so both dependencies must be bound there and not only in a
    // child scope.
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    LanguageProvider languageProvider = new LanguageProvider(preferencesStorage, localeUtil);
    return languageProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
