/*
 * Supplies Toothpick with an AlertResultsNavigator that wraps a SearchResultsNavigator. The
 * dependency is looked up in the root scope, and the singleton flag lets Toothpick keep one
 * navigator there, shared by every child scope that asks for it.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import app.intents.SearchResultsNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertResultsNavigator__Factory implements Factory<AlertResultsNavigator> {
  @Override public AlertResultsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchResultsNavigator searchResultsNavigator = targetScope.getInstance(SearchResultsNavigator.class);
    return new AlertResultsNavigator(searchResultsNavigator);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  /**
   * The root scope is the target however deep the request starts, which is what makes the
   * singleton flag above mean one instance for the whole scope tree.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
