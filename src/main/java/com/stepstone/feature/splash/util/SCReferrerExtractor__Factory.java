/*
 * Builds SCReferrerExtractor around the Activity bound in the nearest enclosing scope marked with
 * ActivityScope. createInstance resolves through getTargetScope, which returns that parent scope.
 * The scope and singleton flags are both true, so Toothpick keeps one extractor per activity scope
 * rather than one per requesting child scope.
 */
package com.stepstone.feature.splash.util;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCReferrerExtractor__Factory implements Factory<SCReferrerExtractor> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCReferrerExtractor createInstance(Scope scope) {
    // The Activity is looked up in the activity scope, not in the caller's own scope.
    Activity activity = getTargetScope(scope).getInstance(Activity.class);
    return new SCReferrerExtractor(activity);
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
