/*
 * Toothpick member injector for SCUnpauseAlertsForCountryInDatabaseState. It fetches the task
 * factory and a ScreenNavigator from the scope and writes them to the package-private fields.
 */
package com.stepstone.feature.alerts.service.state.unpause;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__MemberInjector
  implements MemberInjector<SCUnpauseAlertsForCountryInDatabaseState>
{
  @Override public void inject(SCUnpauseAlertsForCountryInDatabaseState target, Scope scope)
  {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    // The ScreenNavigator instance fills the field named sendBroadcastService.
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
