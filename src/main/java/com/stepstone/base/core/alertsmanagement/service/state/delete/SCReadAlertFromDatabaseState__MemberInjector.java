/*
 * Gives the delete package's SCReadAlertFromDatabaseState its alert database task factory; the
 * update package has a class of the same name with its own injector.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override
  public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
