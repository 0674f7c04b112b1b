/*
 * Toothpick factory that builds SCNotificationUtil from the Activity bound in the FragmentScope
 * scope. Its singleton and scope flags are true, so that scope keeps one instance.
 */
package com.stepstone.base.util.message;

import android.app.Activity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNotificationUtil__Factory implements Factory<SCNotificationUtil> {
  @Override
  public SCNotificationUtil createInstance(Scope scope) {
    // The Activity is looked up in the FragmentScope scope, which must provide an Activity
    // binding.
    Activity activity = getTargetScope(scope).getInstance(Activity.class);
    return new SCNotificationUtil(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
