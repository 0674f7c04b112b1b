/*
 * Fills the three injected fields of SCPauseAllAlertsInDatabaseState, the alert database task
 * factory, the event bus provider and the ScreenNavigator held as sendBroadcastService, by asking
 * the given scope for each type; the order of the lookups does not matter.
 */
package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.common.event.SCEventBusProvider;
import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAllAlertsInDatabaseState__MemberInjector implements MemberInjector<SCPauseAllAlertsInDatabaseState> {
  @Override 
  public void inject(SCPauseAllAlertsInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
