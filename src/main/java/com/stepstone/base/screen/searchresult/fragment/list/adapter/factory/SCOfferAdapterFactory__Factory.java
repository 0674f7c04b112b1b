/*
 * Tells Toothpick how to build SCOfferAdapterFactory. createInstance first resolves the target
 * scope, which is the nearest parent scope bound to ActivityScope, then takes the Activity from
 * that scope and passes it to the constructor. The flag methods report a scope annotation and a
 * singleton annotation but no releasable ones. Toothpick therefore keeps the one instance in that
 * activity scope rather than in the scope it was asked from.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.factory;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOfferAdapterFactory__Factory implements Factory<SCOfferAdapterFactory> {
  @Override public SCOfferAdapterFactory createInstance(Scope scope) {
    Activity activity = getTargetScope(scope).getInstance(Activity.class);
    return new SCOfferAdapterFactory(activity);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
