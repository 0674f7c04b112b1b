/*
 * Sets SCFragment's two injected fields for the dependency injector; the static methods write
 * straight into the protected fields, which is possible because this class shares their package.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import javax.inject.Provider;

public final class SCFragmentMemberInjector {
  private final Provider<SCTrackerManager> trackerManagerProvider;

  private final Provider<SCFragmentUtil> fragmentUtilProvider;

  public SCFragmentMemberInjector(Provider<SCTrackerManager> trackerManagerProvider,
      Provider<SCFragmentUtil> fragmentUtilProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Overwrites the field with no null check, so whatever is passed becomes the fragment's
   * fragmentUtil.
   */
  public static void injectFragmentUtil(SCFragment instance, SCFragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  public static void injectTrackerManager(SCFragment instance, SCTrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
