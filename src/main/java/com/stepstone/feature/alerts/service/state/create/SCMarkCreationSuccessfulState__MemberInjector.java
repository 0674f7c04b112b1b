/*
 * Injects the database task factory of SCMarkCreationSuccessfulState, which resolves to the
 * root-scoped singleton instance.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__MemberInjector implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
