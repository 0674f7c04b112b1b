/*
 * Builds an SCBottomNavigationNotificationResolverViewModel for Toothpick from two dependencies
 * taken from the requesting scope: a recent-search update use case and a notification helper.
 * Every flag is false, so each request yields a new, uncached instance.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase;

import app.contract.NotificationHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationNotificationResolverViewModel__Factory implements Factory<SCBottomNavigationNotificationResolverViewModel> {
  @Override public SCBottomNavigationNotificationResolverViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both lookups below resolve from it and its
    // parents.
    Scope targetScope = this.getTargetScope(scope);
    SCUpdateRecentSearchInDatabaseUseCase scUpdateRecentSearchInDatabaseUseCase = targetScope.getInstance(SCUpdateRecentSearchInDatabaseUseCase.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    return new SCBottomNavigationNotificationResolverViewModel(scUpdateRecentSearchInDatabaseUseCase, notificationHelper);
  }

  /**
   * There is no redirection to the root scope or a named scope, which matches the all-false flags
   * below.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
