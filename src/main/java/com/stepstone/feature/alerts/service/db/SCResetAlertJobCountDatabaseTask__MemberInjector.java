/*
 * Fills the injectable fields of SCResetAlertJobCountDatabaseTask from a Toothpick scope.
 */
package com.stepstone.feature.alerts.service.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountDatabaseTask__MemberInjector implements MemberInjector<SCResetAlertJobCountDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCResetAlertJobCountDatabaseTask target, Scope scope) {
    // Base-class fields are injected first through the SCDatabaseTask injector and then this
    // class's date provider, so the whole object is ready once inject returns.
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
