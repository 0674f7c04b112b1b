/*
 * Fills five fields of an SCCreateAlertEvent that already exists, each through a separate lookup
 * in the given scope, in this order: date provider, alert API helper, recent-search alert filter
 * mapper, alert value provider, and Adjust event values provider.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertEvent__MemberInjector implements MemberInjector<SCCreateAlertEvent> {
  @Override
  public void inject(SCCreateAlertEvent target, Scope scope) {
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.alertApiUtil = scope.getInstance(com.stepstone.base.api.util.SCAlertApiUtil.class);
    target.recentSearchAlertFilterMapper = scope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class);
    target.alertValueProvider = scope.getInstance(com.stepstone.base.util.SCAlertValueProvider.class);
    target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
  }
}
