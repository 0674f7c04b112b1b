/*
 * Builds a SettingsMoreViewHolder for Toothpick from the more-item binding found in the requesting
 * scope, with the same shape as the other settings holder factories.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts.binding3.NotificationSettingsItemMoreBinding;

public final class SettingsMoreViewHolder__Factory implements Factory<com.stepstone.feature.alerts.screen.settings.adapter.SettingsMoreViewHolder> {

  @Override public com.stepstone.feature.alerts.screen.settings.adapter.SettingsMoreViewHolder createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only lookup; the holder receives the binding object as the scope returns it, with no
    // further setup in this factory.
    NotificationSettingsItemMoreBinding notificationSettingsItemMoreBinding = (NotificationSettingsItemMoreBinding)targetScope.getInstance(NotificationSettingsItemMoreBinding.class);
    com.stepstone.feature.alerts.screen.settings.adapter.SettingsMoreViewHolder settingsMoreViewHolder = new com.stepstone.feature.alerts.screen.settings.adapter.SettingsMoreViewHolder(notificationSettingsItemMoreBinding);
    return settingsMoreViewHolder;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False, so every request creates a separate holder, unlike the adapter, which is a singleton in
   * its fragment scope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
