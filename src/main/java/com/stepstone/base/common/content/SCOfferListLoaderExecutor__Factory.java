/*
 * Toothpick factory that creates the activity-scoped SCOfferListLoaderExecutor with the Activity
 * bound in the nearest ActivityScope parent scope. No member injector runs, so the Activity is its
 * only injected input. The flags mark a scoped singleton, giving one executor per activity scope.
 */
package com.stepstone.base.common.content;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOfferListLoaderExecutor__Factory implements Factory<SCOfferListLoaderExecutor> {
  @Override
  public SCOfferListLoaderExecutor createInstance(Scope scope) {
    Scope toothpick_scope_0 = getTargetScope(scope);
    return new SCOfferListLoaderExecutor(toothpick_scope_0.getInstance(Activity.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
