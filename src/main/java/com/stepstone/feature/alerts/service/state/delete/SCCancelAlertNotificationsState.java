/*
 * Calls cancel on the background notification service with the "pushNotification" string and the
 * task's alert id, then moves the delete task to SCReadAlertFromDatabaseState; everything runs
 * synchronously inside start.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.util.injection.Injector;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCCancelAlertNotificationsState extends BaseDeleteAlertState {

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    @Override
    public void start(DeleteAlertTask context)
    {
        super.start(context);
        Injector.inject(this);
        backgroundNotificationService.cancel("pushNotification", this.context.getAlertId());
        this.context.setState(new SCReadAlertFromDatabaseState());
    }
}
