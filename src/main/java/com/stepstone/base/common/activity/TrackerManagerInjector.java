/*
 * Holds a provider of SCTrackerManager and offers a static method that writes a given tracker
 * manager straight into a HarmonisedActivity's trackerManager field.
 */
package com.stepstone.base.common.activity;

import com.stepstone.base.util.analytics.SCTrackerManager;

import javax.inject.Provider;

public final class TrackerManagerInjector {
  private final Provider<SCTrackerManager> trackerManagerProvider;

  public TrackerManagerInjector(Provider<SCTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  public static void injectTrackerManager(HarmonisedActivity harmonisedActivity,
      SCTrackerManager trackerManager) {
    harmonisedActivity.trackerManager = trackerManager;
  }
}
