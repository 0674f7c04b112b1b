/*
 * Sets the alert database task factory on SCMarkDeleteFailedState from the scope; it is the same
 * root singleton that the other delete states receive.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeleteFailedState__MemberInjector implements MemberInjector<SCMarkDeleteFailedState> {
  @Override
  public void inject(SCMarkDeleteFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
