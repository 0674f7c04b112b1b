/*
 * Sets the alert database task factory field of SCMarkDeleteFailedState from the given Toothpick
 * scope by direct assignment, so it must stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeleteFailedState__MemberInjector implements MemberInjector<SCMarkDeleteFailedState> {
  @Override
  public void inject(final SCMarkDeleteFailedState target, final Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
