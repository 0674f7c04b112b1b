/*
 * Toothpick member injector that sets the alert-count state's legacy alert database task factory
 * from the given scope, writing the package-private field directly.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNewJobsForAlertsCountFromDatabaseState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCLoadNewJobsForAlertsCountFromDatabaseState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCLoadNewJobsForAlertsCountFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory.class);
  }
}
