/*
 * Builds SCAppShortcutsManagementActivityNavigator for Toothpick from the activity, the shortcut
 * utility and the home navigator, all resolved in the FragmentScope-bound scope rather than the
 * caller's own.
 */
package com.stepstone.feature.appshortcuts.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil;

import app.intents.HomeNavigator;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivityNavigator__Factory implements Factory<SCAppShortcutsManagementActivityNavigator> {
  @Override
  public SCAppShortcutsManagementActivityNavigator createInstance(Scope scope) {
    // Resolving through the target scope keeps all three lookups in the FragmentScope-bound scope,
    // even when a narrower child scope asks for the navigator.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCAppShortcutUtil appShortcutUtil = targetScope.getInstance(SCAppShortcutUtil.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    return new SCAppShortcutsManagementActivityNavigator(activity, appShortcutUtil, homeNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Picks the scope in the given scope's chain that is bound to FragmentScope.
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

  /**
   * Singleton and scope flags are both true, so one navigator is held in that FragmentScope scope
   * and shared by everything below it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
