/*
 * Toothpick member injector that sets a HarmonisedActivity's trackerManager field to the
 * SCTrackerManager instance the given scope supplies.
 */
package com.stepstone.base.common.activity;

import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonisedActivity__MemberInjector implements MemberInjector<HarmonisedActivity> {
  @Override public void inject(HarmonisedActivity target, Scope scope) {
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
  }
}
