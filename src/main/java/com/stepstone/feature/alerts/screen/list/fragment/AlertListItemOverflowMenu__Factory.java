/*
 * Builds an AlertListItemOverflowMenu for Toothpick, whose only dependency is the alert navigator.
 * Unlike the unscoped factories, it moves creation up to the enclosing scope tied to
 * FragmentScope. The navigator therefore comes from that scope rather than from the requesting
 * child scope.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertListItemOverflowMenu__Factory implements Factory<com.stepstone.feature.alerts.screen.list.fragment.AlertListItemOverflowMenu> {

  @Override public com.stepstone.feature.alerts.screen.list.fragment.AlertListItemOverflowMenu createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertNavigator alertNavigator = (AlertNavigator)targetScope.getInstance(com.stepstone.feature.alerts.presentation.navigator.AlertNavigator.class);
    com.stepstone.feature.alerts.screen.list.fragment.AlertListItemOverflowMenu alertListItemOverflowMenu = new com.stepstone.feature.alerts.screen.list.fragment.AlertListItemOverflowMenu(alertNavigator);
    return alertListItemOverflowMenu;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * True because the target scope is fixed to FragmentScope; with the singleton flag false, each
   * request still gets a new menu, built in that scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
