/*
 * Sets the four injected fields of SCUpdateAlertDetailsInDatabaseState from a Toothpick scope: the
 * database task factory, the notification service, the alert mapper and the screen navigator.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertDetailsInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertDetailsInDatabaseState> {
  @Override
  public void inject(SCUpdateAlertDetailsInDatabaseState target, Scope scope) {
    // The assignments do not follow the declaration order, which is harmless because each is an
    // independent lookup by class.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
    // The ScreenNavigator instance goes into the field named sendBroadcastService, and the state
    // uses that field only to call sendBroadcast.
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
