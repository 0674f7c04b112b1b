/*
 * Builds SCSystemAppsNavigator from the current Activity, the tracker manager, the non-fatal
 * exception event factory and the intent utility. It resolves these from the nearest enclosing
 * FragmentScope scope. With the scope and singleton flags set, the library caches one navigator
 * there for every injection beneath it.
 */
package com.stepstone.base.presentation.common.navigator;

import android.app.Activity;

import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemAppsNavigator__Factory implements Factory<SCSystemAppsNavigator> {
  @Override
  public SCSystemAppsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asks for the plain Android Activity type, not SCActivity as the feedback navigator does, so
    // a binding for Activity itself must be reachable from the fragment-level scope.
    Activity activity = targetScope.getInstance(Activity.class);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCSystemAppsNavigator sCSystemAppsNavigator = new SCSystemAppsNavigator(activity, trackerManager, nonFatalExceptionEventFactory, intentUtil);
    return sCSystemAppsNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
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
