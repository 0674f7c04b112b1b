/*
 * Creates SwitchTipsAndFeedbackNotificationsUseCase, with the PreferencesStorage found in the
 * calling scope as its sole constructor argument. Every flag method returns false, leaving the use
 * case unscoped and uncached, so createInstance returns a new object each time it runs.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchTipsAndFeedbackNotificationsUseCase__Factory implements Factory<SwitchTipsAndFeedbackNotificationsUseCase> {
  @Override
  public SwitchTipsAndFeedbackNotificationsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The recent-search notification switch is fed the same PreferencesStorage type, so both
    // switches use whatever storage instance the scope binds.
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);

    SwitchTipsAndFeedbackNotificationsUseCase switchTipsAndFeedbackNotificationsUseCase = new SwitchTipsAndFeedbackNotificationsUseCase(preferencesStorage);

    return switchTipsAndFeedbackNotificationsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
