/*
 * Injects SCCheckAlertLimitTask. The SCDatabaseTask injector sets the inherited fields first, then
 * the ConfigRepository that isLimitReached reads the maximum from is taken from the scope.
 */
package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.data.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckAlertLimitTask__MemberInjector implements MemberInjector<SCCheckAlertLimitTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCCheckAlertLimitTask target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
