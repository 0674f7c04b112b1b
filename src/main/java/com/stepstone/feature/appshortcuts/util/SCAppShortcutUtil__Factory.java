/*
 * Builds the app-wide SCAppShortcutUtil for Toothpick from the Application and HomeNavigator, both
 * resolved in the root scope.
 */
package com.stepstone.feature.appshortcuts.util;

import android.app.Application;

import app.intents.HomeNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutUtil__Factory implements Factory<SCAppShortcutUtil> {
  @Override
  public SCAppShortcutUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    return new SCAppShortcutUtil(application, homeNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always the root scope, whichever scope asked, so the utility and its dependencies belong to
    // the top of the scope tree.
    return scope.getRootScope();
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
   * Both flags true: one utility instance is kept in the root scope and reused by every requester.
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
