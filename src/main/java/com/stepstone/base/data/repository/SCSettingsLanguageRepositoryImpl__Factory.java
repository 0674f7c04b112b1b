/*
 * Creates SCSettingsLanguageRepositoryImpl instances for Toothpick, taking the preferences storage
 * and the locale utility from the scope passed in. All five annotation flags return false, so the
 * type is unscoped and Toothpick builds a new object on each request instead of keeping one.
 */
package com.stepstone.base.data.repository;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsLanguageRepositoryImpl__Factory implements Factory<SCSettingsLanguageRepositoryImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCSettingsLanguageRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl scSettingsLanguageRepositoryImpl = new com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class)
    );
    return scSettingsLanguageRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope itself is used, so a child scope's own bindings for either dependency
    // take precedence over its parents' bindings.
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
}
