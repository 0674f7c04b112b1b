/*
 * Builds SCGoodCoWrapper instances for Toothpick from the activity and preferences repository
 * found in the nearest activity scope. Its flags mark the class as scoped and singleton, so the
 * container keeps one wrapper per activity scope instead of one per request.
 */
package com.stepstone.feature.goodco.presentation.wrapper;

import android.app.Activity;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoWrapper__Factory implements Factory<SCGoodCoWrapper> {

  @Override
  public SCGoodCoWrapper createInstance(Scope scope) {
    // Dependencies are resolved in the activity scope, not the requesting one, so a request from a
    // child scope still gets that activity's objects.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new SCGoodCoWrapper(activity, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick fails here if no ancestor of the given scope carries ActivityScope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
