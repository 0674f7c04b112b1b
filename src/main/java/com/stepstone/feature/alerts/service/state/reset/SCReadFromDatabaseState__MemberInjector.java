/*
 * Sets alertDatabaseTaskFactory on SCReadFromDatabaseState from the scope by type. The field is
 * assigned directly, so it has to stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__MemberInjector implements MemberInjector<SCReadFromDatabaseState> {
  @Override public void inject(SCReadFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
