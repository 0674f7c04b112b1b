/*
 * Fills the tracker manager and event factory fields of SCTrackJobAgentCreatedState by looking
 * each type up in the given Toothpick scope. It assigns them directly, so both must remain
 * reachable from this package.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackJobAgentCreatedState__MemberInjector implements MemberInjector<SCTrackJobAgentCreatedState> {
  @Override
  public void inject(final SCTrackJobAgentCreatedState target, final Scope scope) {
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.eventFactory = scope.getInstance(SCEventFactory.class);
  }
}
