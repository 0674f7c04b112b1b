/*
 * Fills the dateProvider and alertApiUtil fields of an SCOpenAlertEvent from a scope; both must be
 * set before buildProperties runs, because it dereferences each of them.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOpenAlertEvent__MemberInjector implements MemberInjector<SCOpenAlertEvent> {
  @Override
  public void inject(SCOpenAlertEvent target, Scope scope) {
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.alertApiUtil = scope.getInstance(SCAlertApiUtil.class);
  }
}
