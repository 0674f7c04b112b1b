/*
 * Sets the injected fields of SCResetAlertJobCountDatabaseTask from a Toothpick scope: first the
 * ones it inherits from SCDatabaseTask, then its own date provider.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountDatabaseTask__MemberInjector implements MemberInjector<SCResetAlertJobCountDatabaseTask> {
  private MemberInjector<com.stepstone.base.util.task.background.SCDatabaseTask> superMemberInjector = new com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCResetAlertJobCountDatabaseTask target, Scope scope) {
    // Inherited fields go through SCDatabaseTask's own injector rather than being repeated here.
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
  }
}
