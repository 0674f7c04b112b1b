/*
 * Toothpick factory that builds a fresh AlertTrackingProvider on each request, handing it the
 * AlertListActions looked up from the requesting scope. Every annotation flag is false and
 * getTargetScope returns the caller's scope unchanged, so the provider is unscoped and never
 * cached.
 */
package com.stepstone.feature.alerts.data.repository;

import app.emailalerts.AlertListActions;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertTrackingProvider__Factory implements Factory<AlertTrackingProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertTrackingProvider createInstance(Scope scope) {
    AlertTrackingProvider instance = null;
    Scope scope_ = getTargetScope(scope);
    instance = new AlertTrackingProvider(
        (AlertListActions) scope_.getInstance(AlertListActions.class)
    );
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
