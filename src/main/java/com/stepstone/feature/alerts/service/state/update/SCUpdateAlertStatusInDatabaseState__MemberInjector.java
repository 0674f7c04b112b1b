/*
 * Gives SCUpdateAlertStatusInDatabaseState its database task factory from a Toothpick scope. This
 * is the only field that the state injects.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertStatusInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertStatusInDatabaseState> {
  @Override
  public void inject(SCUpdateAlertStatusInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
