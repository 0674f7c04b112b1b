/*
 * Sets the alert database task factory on SCReadFromDatabaseState from the scope; the field is
 * written directly, so it cannot be private.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__MemberInjector implements MemberInjector<SCReadFromDatabaseState> {
  @Override
  public void inject(SCReadFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
