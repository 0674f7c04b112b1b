/*
 * Builds a LegacyLocalizationRepository for Toothpick by looking up a PreferencesStorage and an
 * SCLocaleUtil and passing both to its constructor. The lookup happens in the same scope the
 * request came from. Every annotation flag is false, so Toothpick treats the type as unscoped and
 * makes a new instance on each request.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyLocalizationRepository__Factory implements Factory<LegacyLocalizationRepository> {
  @Override
  public LegacyLocalizationRepository createInstance(Scope scope) {
    // Both dependencies come from the caller's scope, so a child scope that binds its own
    // PreferencesStorage or SCLocaleUtil supplies that binding here.
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new LegacyLocalizationRepository(preferencesStorage, localeUtil);
  }

  /**
   * Returning the scope unchanged is consistent with the all-false flags below: nothing ties this
   * type to any particular scope.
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
