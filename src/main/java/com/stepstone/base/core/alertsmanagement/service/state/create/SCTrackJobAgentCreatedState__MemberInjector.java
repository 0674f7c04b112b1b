/*
 * Sets the event factory and tracker manager of SCTrackJobAgentCreatedState from the scope by
 * plain field assignment, so the state must not use them before inject has run.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackJobAgentCreatedState__MemberInjector implements MemberInjector<SCTrackJobAgentCreatedState> {
  @Override
  public void inject(SCTrackJobAgentCreatedState target, Scope scope) {
    target.eventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}
