/*
 * Builds a SettingsGroupLabelViewHolder for Toothpick by resolving its group label binding from
 * the requesting scope and passing it to the constructor. All five flags are false and the target
 * scope is the caller's own, so nothing is cached and each request yields a new holder. The
 * binding instance the holder wraps is whatever that scope returns for the binding type at the
 * time of the request.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts.binding3.NotificationSettingsItemGroupLabelBinding;

public final class SettingsGroupLabelViewHolder__Factory implements Factory<com.stepstone.feature.alerts.screen.settings.adapter.SettingsGroupLabelViewHolder> {

  @Override public com.stepstone.feature.alerts.screen.settings.adapter.SettingsGroupLabelViewHolder createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationSettingsItemGroupLabelBinding notificationSettingsItemGroupLabelBinding = (NotificationSettingsItemGroupLabelBinding)targetScope.getInstance(NotificationSettingsItemGroupLabelBinding.class);
    com.stepstone.feature.alerts.screen.settings.adapter.SettingsGroupLabelViewHolder settingsGroupLabelViewHolder = new com.stepstone.feature.alerts.screen.settings.adapter.SettingsGroupLabelViewHolder(notificationSettingsItemGroupLabelBinding);
    return settingsGroupLabelViewHolder;
  }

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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
