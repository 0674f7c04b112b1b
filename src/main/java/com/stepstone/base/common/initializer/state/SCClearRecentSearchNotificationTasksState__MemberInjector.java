/*
 * Sets the state's recent-search notification scheduler from the scope. The state needs that field
 * before it runs.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCClearRecentSearchNotificationTasksState__MemberInjector implements MemberInjector<SCClearRecentSearchNotificationTasksState> {
  @Override
  public void inject(SCClearRecentSearchNotificationTasksState target, Scope scope) {
    target.recentSearchNotificationTaskScheduler = scope.getInstance(SCRecentSearchNotificationTaskScheduler.class);
  }
}
