/*
 * Injects the database task factory of SCMarkCreationFailedState, which resolves to the
 * root-scoped singleton.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__MemberInjector implements MemberInjector<SCMarkCreationFailedState> {
  @Override public void inject(SCMarkCreationFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
