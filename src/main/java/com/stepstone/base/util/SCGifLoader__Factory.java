/*
 * Supplies an SCGifLoader to Toothpick, constructed with the Activity resolved from the nearest
 * ActivityScope-bound scope. The scope and singleton flags are true, so one loader is kept per
 * activity scope.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGifLoader__Factory implements Factory<com.stepstone.base.util.SCGifLoader> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick throws if no scope in the caller's chain is bound to ActivityScope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public com.stepstone.base.util.SCGifLoader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity lookup runs against that activity-level scope.
    Activity activity = targetScope.getInstance(Activity.class);
    com.stepstone.base.util.SCGifLoader scGifLoader = new com.stepstone.base.util.SCGifLoader(
    	activity
    );
    return scGifLoader;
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
