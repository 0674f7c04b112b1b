/*
 * Sets the one injected field of SCReadAlertFromDatabaseState, its alert database task factory, by
 * looking that type up in the given scope.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override 
  public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
