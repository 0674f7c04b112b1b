/*
 * Supplies an SCBitmapLoader to Toothpick, built with the Activity found in the nearest
 * ActivityScope-bound scope. Because the scope and singleton flags are true, a single loader lives
 * in that activity scope and is shared by the scopes below it.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBitmapLoader__Factory implements Factory<com.stepstone.base.util.SCBitmapLoader> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick throws if no scope in the caller's chain is bound to ActivityScope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public com.stepstone.base.util.SCBitmapLoader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity must be resolvable from that activity-level scope.
    Activity activity = targetScope.getInstance(Activity.class);
    com.stepstone.base.util.SCBitmapLoader scBitmapLoader = new com.stepstone.base.util.SCBitmapLoader(
    	activity
    );
    return scBitmapLoader;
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
