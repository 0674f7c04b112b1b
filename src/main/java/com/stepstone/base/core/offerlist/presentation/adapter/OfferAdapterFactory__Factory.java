/*
 * Toothpick factory that keeps one OfferAdapterFactory per activity scope, built from the Activity
 * bound in that scope.
 */
package com.stepstone.base.core.offerlist.presentation.adapter;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OfferAdapterFactory__Factory implements Factory<OfferAdapterFactory> {

  @Override
  public Scope getTargetScope(Scope scope) {
    // Finds the nearest scope in the parent chain that carries the ActivityScope annotation, so a
    // request made from a child scope still lands in the activity scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  @SuppressWarnings("ALL")
  public OfferAdapterFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    OfferAdapterFactory instance = new OfferAdapterFactory(scope.getInstance(Activity.class));
    return instance;
  }

  /**
   * The singleton and scope flags are both true, so the instance is kept in that activity scope
   * and reused there.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
