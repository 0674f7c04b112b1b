/*
 * Sets each of the application's nine injected fields by asking the given Toothpick scope for an
 * instance of that field's declared type, one lookup per field, in a fixed order. The scope's
 * bindings decide whether a lookup hands back a shared or a fresh object, so this code adds no
 * caching of its own.
 */
package com.stepstone.base.app;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCBaseApplication__MemberInjector implements MemberInjector<SCBaseApplication> {
  /**
   * The fields are assigned directly, so they cannot be private on the application class; if any
   * lookup throws, every field after it in this order stays unassigned.
   */
  @Override public void inject(SCBaseApplication target, Scope scope) {
    target.applicationLifecycleHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler.class);
    target.recentSearchNotificationHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler.class);
    target.intercomNotificationHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCIntercomNotificationHandler.class);
    target.leakCanaryHelper = scope.getInstance(com.stepstone.base.util.leakcanary.SCLeakCanaryHelper.class);
    target.trackerConfigurator = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerConfigurator.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.preferencesRepository = scope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    target.intercomRepository = scope.getInstance(com.stepstone.base.domain.repository.IntercomRepository.class);
  }
}
