/*
 * On entry, cancels the notification identified by the tag "pushNotification" and the task's alert
 * id, then moves straight on to SCReadAlertFromDatabaseState. No callback is awaited, so the next
 * state is entered from within this enter call.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import javax.inject.Inject;

import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.di3.ScopeManager;
import task.DeleteAlertTask;

public class SCCancelAlertNotificationsState extends SCDeleteStateBase {

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    @Override
    public void enter(DeleteAlertTask context) {
        super.enter(context);
        // Fills the @Inject field from the base scope. It must run before the service is used on
        // the next line, because nothing else in this class assigns that field.
        ScopeManager.injectIntoBaseScope(this);
        backgroundNotificationService.cancelNotification("pushNotification",
                this.context.getAlertId());
        this.context.transitionTo(new SCReadAlertFromDatabaseState());
    }
}
