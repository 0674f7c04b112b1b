/*
 * Fills the alert API helper and the date provider on an OpenAlertEvent that already exists,
 * taking both from the given scope. The event must be constructed before inject runs.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OpenAlertEvent__MemberInjector implements MemberInjector<OpenAlertEvent> {
  @Override
  public void inject(OpenAlertEvent target, Scope scope) {
    target.alertApiUtil = scope.getInstance(com.stepstone.base.api.util.SCAlertApiUtil.class);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
  }
}
