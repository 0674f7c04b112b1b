/*
 * Injects SCEditAlertState by first filling the fields inherited from
 * SCAbstractCheckIfAlertReadyState, then setting its own intentFactory to the scope's
 * JobAgentNavigator.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import app.intents.JobAgentNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditAlertState__MemberInjector implements MemberInjector<SCEditAlertState> {

  private MemberInjector<SCAbstractCheckIfAlertReadyState> superMemberInjector = new SCAbstractCheckIfAlertReadyState__MemberInjector();

  @Override
  public void inject(SCEditAlertState target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.intentFactory = scope.getInstance(JobAgentNavigator.class);
  }
}
