/*
 * Builds NotificationSettingsRecyclerViewAdapter for Toothpick from the SCActivity instance,
 * creating it in the enclosing FragmentScope scope. Both the singleton and scope flags are true,
 * so the injector keeps the first adapter it builds there. It hands that same instance to every
 * later request within that fragment scope, so the adapter outlives any child scope that asks for
 * it.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import com.stepstone.base.common.activity.SCActivity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSettingsRecyclerViewAdapter__Factory implements Factory<com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter> {

  @Override public com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the fragment scope, not from the requesting one, since targetScope is that
    // parent.
    SCActivity sCActivity = (SCActivity)targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter notificationSettingsRecyclerViewAdapter = new com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter(sCActivity);
    return notificationSettingsRecyclerViewAdapter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
