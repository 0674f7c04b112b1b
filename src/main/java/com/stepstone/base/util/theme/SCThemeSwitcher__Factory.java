/*
 * Toothpick factory that builds an SCThemeSwitcher from a preferences repository, feature flags
 * and an Activity, all looked up in the nearest enclosing scope annotated with FragmentScope
 * rather than in the scope the request comes from. createInstance first calls getTargetScope and
 * then resolves all three dependencies there, so each must be reachable from that scope. The flags
 * report a scoped binding that is neither singleton nor releasable.
 */
package com.stepstone.base.util.theme;

import android.app.Activity;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import app.contract.FeatureFlags;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCThemeSwitcher__Factory implements Factory<SCThemeSwitcher> {
  @Override
  @SuppressWarnings("unchecked")
  public SCThemeSwitcher createInstance(Scope scope) {
    SCThemeSwitcher instance = null;
    Scope scope_ = getTargetScope(scope);
    instance = new SCThemeSwitcher(
        (SCSharedPreferencesRepository) scope_.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class),
        (FeatureFlags) scope_.getInstance(FeatureFlags.class),
        (Activity) scope_.getInstance(android.app.Activity.class)
    );
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // The target depends on where the request starts: Toothpick walks up from the caller to a
    // scope carrying the FragmentScope annotation.
    return currentScope.getParentScope(FragmentScope.class);
  }
}
