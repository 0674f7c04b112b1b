/*
 * Gives SCMarkUpdateFailedState its alert database task factory from the scope, set directly on
 * the field, which stays unset until inject runs.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__MemberInjector implements MemberInjector<SCMarkUpdateFailedState> {
  @Override
  public void inject(SCMarkUpdateFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
