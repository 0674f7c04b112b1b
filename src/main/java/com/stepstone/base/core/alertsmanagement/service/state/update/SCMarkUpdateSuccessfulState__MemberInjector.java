/*
 * Sets the alert database task factory of SCMarkUpdateSuccessfulState from the given scope by
 * direct assignment, so the field cannot be private.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateSuccessfulState__MemberInjector implements MemberInjector<SCMarkUpdateSuccessfulState> {
  @Override
  public void inject(SCMarkUpdateSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
