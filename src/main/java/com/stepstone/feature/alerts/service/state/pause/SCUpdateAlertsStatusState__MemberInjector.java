/*
 * Sets alertDatabaseTaskFactory on SCUpdateAlertsStatusState from the scope, looked up by type.
 * The field is assigned directly, so it has to stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__MemberInjector implements MemberInjector<SCUpdateAlertsStatusState> {
  @Override public void inject(SCUpdateAlertsStatusState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
