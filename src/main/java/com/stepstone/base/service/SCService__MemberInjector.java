/*
 * Fills the two injectable fields of an SCService, a NotificationHelper and an
 * SCApplicationLifecycleHandler. Each is looked up by its class in the given scope.
 */
package com.stepstone.base.service;

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;

import app.contract.NotificationHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCService__MemberInjector implements MemberInjector<SCService> {
  @Override
  public void inject(SCService target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(NotificationHelper.class);
    // The lifecycle handler is fetched from the same scope as the notification helper, after it.
    target.applicationLifecycleHandler = scope.getInstance(SCApplicationLifecycleHandler.class);
  }
}
