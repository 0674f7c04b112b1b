/*
 * Supplies an SCDrawableUtil to Toothpick, constructed with the Activity resolved from the nearest
 * ActivityScope-bound scope. The scope and singleton flags are true, so each activity scope holds
 * one shared instance.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDrawableUtil__Factory implements Factory<com.stepstone.base.util.SCDrawableUtil> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick throws if no scope in the caller's chain is bound to ActivityScope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public com.stepstone.base.util.SCDrawableUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity comes from the activity-level scope, not from the scope that made the request.
    Activity activity = targetScope.getInstance(Activity.class);
    com.stepstone.base.util.SCDrawableUtil scDrawableUtil = new com.stepstone.base.util.SCDrawableUtil(
    	activity
    );
    return scDrawableUtil;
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
