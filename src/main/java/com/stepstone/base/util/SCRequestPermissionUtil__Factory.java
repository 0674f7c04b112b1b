/*
 * Toothpick factory that builds SCRequestPermissionUtil. It takes an Activity, a notification
 * util, an intent util and preferences storage, in constructor order. All four come from the
 * nearest FragmentScope parent. It reports both a scope and a singleton annotation, so Toothpick
 * keeps one instance in that fragment-level scope.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.message.SCNotificationUtil;

import app.data.repository.PreferencesStorage;
import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestPermissionUtil__Factory implements Factory<SCRequestPermissionUtil> {
  @Override
  public SCRequestPermissionUtil createInstance(Scope scope) {
    // Every dependency is looked up in the FragmentScope parent, so bindings made only in a child
    // scope are not visible here.
    Scope targetScope = getTargetScope(scope);
    Activity param1 = (targetScope.getInstance(Activity.class));
    SCNotificationUtil param2 = (targetScope.getInstance(SCNotificationUtil.class));
    SCIntentUtil param3 = (targetScope.getInstance(SCIntentUtil.class));
    PreferencesStorage param4 = (targetScope.getInstance(PreferencesStorage.class));
    return new SCRequestPermissionUtil(param1, param2, param3, param4);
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
