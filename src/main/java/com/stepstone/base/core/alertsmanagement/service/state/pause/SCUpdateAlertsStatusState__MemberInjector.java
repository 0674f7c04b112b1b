/*
 * Sets the alert database task factory on SCUpdateAlertsStatusState from the scope; as a root
 * singleton, it is the same factory the other states hold.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__MemberInjector implements MemberInjector<SCUpdateAlertsStatusState> {
  @Override
  public void inject(SCUpdateAlertsStatusState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
