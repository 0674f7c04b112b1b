/*
 * Creates AppRatingNavigator with its no-argument constructor, so createInstance never reads the
 * scope it is given.
 */
package com.stepstone.base.presentation.apprating.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingNavigator__Factory implements Factory<AppRatingNavigator> {
  @Override
  public AppRatingNavigator createInstance(Scope scope) {
    AppRatingNavigator appRatingNavigator = new AppRatingNavigator();
    return appRatingNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // As a singleton in the root scope, one navigator is kept for the whole app and reused by
    // every caller, including callers in child scopes.
    return scope.getRootScope();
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
