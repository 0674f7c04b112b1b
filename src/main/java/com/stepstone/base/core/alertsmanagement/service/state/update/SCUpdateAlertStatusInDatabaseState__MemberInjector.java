/*
 * Sets the alert database task factory on SCUpdateAlertStatusInDatabaseState from the scope; the
 * state must not use it before inject has run.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertStatusInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertStatusInDatabaseState> {
  @Override
  public void inject(SCUpdateAlertStatusInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
