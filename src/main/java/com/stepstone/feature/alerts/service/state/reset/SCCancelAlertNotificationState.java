/*
 * Cancels the notification tagged "pushNotification" for the reset task's alert id. With no
 * callback to wait for, it then switches the task to SCRegisterDeviceIfNeededState straight away,
 * inside start.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import task.ResetJobCountTask;

import javax.inject.Inject;

public class SCCancelAlertNotificationState extends ResetAlertsBaseState {

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        // Has to precede the next line, which uses backgroundNotificationService.
        Injector.inject(this);
        backgroundNotificationService.cancelNotification("pushNotification", this.stateContext.getAlertId());
        this.stateContext.setState(new SCRegisterDeviceIfNeededState());
    }
}
