/*
 * Builds a SettingsLabelViewHolder for Toothpick: createInstance takes the requesting scope as the
 * target, fetches the label item binding from it and wraps it in a new holder.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts.binding3.NotificationSettingsItemLabelBinding;

public final class SettingsLabelViewHolder__Factory implements Factory<com.stepstone.feature.alerts.screen.settings.adapter.SettingsLabelViewHolder> {

  @Override public com.stepstone.feature.alerts.screen.settings.adapter.SettingsLabelViewHolder createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationSettingsItemLabelBinding notificationSettingsItemLabelBinding = (NotificationSettingsItemLabelBinding)targetScope.getInstance(NotificationSettingsItemLabelBinding.class);
    com.stepstone.feature.alerts.screen.settings.adapter.SettingsLabelViewHolder settingsLabelViewHolder = new com.stepstone.feature.alerts.screen.settings.adapter.SettingsLabelViewHolder(notificationSettingsItemLabelBinding);
    return settingsLabelViewHolder;
  }

  /**
   * No parent lookup here, unlike the settings adapter's factory, which moves to the FragmentScope
   * parent; holders are built in whatever scope asks for them.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
   * False like every other flag, so the injector neither caches nor scopes the holder.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
