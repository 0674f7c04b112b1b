/*
 * Builds a SettingsSwitchViewHolder for Toothpick: the switch item binding is fetched from the
 * requesting scope and passed to the constructor, and the new holder is returned.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts.binding3.NotificationSettingsItemSwitchBinding;

public final class SettingsSwitchViewHolder__Factory implements Factory<com.stepstone.feature.alerts.screen.settings.adapter.SettingsSwitchViewHolder> {

  @Override public com.stepstone.feature.alerts.screen.settings.adapter.SettingsSwitchViewHolder createInstance(
      Scope scope) {
    // getTargetScope returns its argument, so targetScope is the very scope passed in.
    Scope targetScope = getTargetScope(scope);
    NotificationSettingsItemSwitchBinding notificationSettingsItemSwitchBinding = (NotificationSettingsItemSwitchBinding)targetScope.getInstance(NotificationSettingsItemSwitchBinding.class);
    com.stepstone.feature.alerts.screen.settings.adapter.SettingsSwitchViewHolder settingsSwitchViewHolder = new com.stepstone.feature.alerts.screen.settings.adapter.SettingsSwitchViewHolder(notificationSettingsItemSwitchBinding);
    return settingsSwitchViewHolder;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No caching: with this flag and the scope flag both false, two requests in one scope give two
   * holders, each with whatever binding the scope returned at that moment.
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
