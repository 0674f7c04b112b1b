/*
 * Gives SCMarkCreationSuccessfulState its alert database task factory from the scope; that factory
 * is a root-scope singleton, so all states share one instance.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__MemberInjector implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override
  public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
