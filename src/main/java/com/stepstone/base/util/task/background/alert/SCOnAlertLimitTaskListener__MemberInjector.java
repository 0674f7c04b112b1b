/*
 * Sets the three injected fields of SCOnAlertLimitTaskListener from the given scope: feature
 * flags, the job agent navigator used for the criteria screen, and the home navigator used for
 * notifications.
 */
package com.stepstone.base.util.task.background.alert;

import app.contract.FeatureFlags;

import app.intents.JobAgentNavigator;
import app.intents.HomeNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnAlertLimitTaskListener__MemberInjector implements MemberInjector<SCOnAlertLimitTaskListener> {
  @Override
  public void inject(SCOnAlertLimitTaskListener target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureFlags.class);
    target.alertIntentFactory = scope.getInstance(JobAgentNavigator.class);
    target.homeIntentFactory = scope.getInstance(HomeNavigator.class);
  }
}
