/*
 * Toothpick factory whose only lookup supplies the presenter's single constructor argument.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import toothpick.Factory;
import toothpick.Scope;

import tracking.SettingsEventTrackingRepository;

/**
 * Creates an unscoped SCCountryConfirmationPresenter each time, needing only the settings event
 * tracking repository from the caller's scope.
 */
public final class SCCountryConfirmationPresenter__Factory implements Factory<SCCountryConfirmationPresenter> {
  @Override
  public SCCountryConfirmationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up from the scope passed in, since getTargetScope returns it unchanged; Toothpick
    // searches parent scopes if it is not bound there.
    SettingsEventTrackingRepository eventTrackingRepository = targetScope.getInstance(SettingsEventTrackingRepository.class);
    return new SCCountryConfirmationPresenter(eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With this flag and the singleton flags false, Toothpick stores no presenter, so each request
   * builds a separate one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
