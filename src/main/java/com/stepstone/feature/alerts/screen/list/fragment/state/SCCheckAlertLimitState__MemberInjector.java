/*
 * Sets the one field of SCCheckAlertLimitState, its JobAgentNavigator, from a Toothpick scope.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import app.intents.JobAgentNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckAlertLimitState__MemberInjector implements MemberInjector<SCCheckAlertLimitState> {

  @Override
  public void inject(SCCheckAlertLimitState target, Scope scope) {
    target.alertIntentFactory = scope.getInstance(JobAgentNavigator.class);
  }
}
