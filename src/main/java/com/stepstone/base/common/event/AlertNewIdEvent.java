package com.stepstone.base.common.event;

/**
 * Posted on the event bus when a created alert gets its server id in place of its local one.
 */
public class AlertNewIdEvent {

    private final String oldAlertId;

    private final String alertId;

    public AlertNewIdEvent(String oldAlertId, String alertId) {
        this.oldAlertId = oldAlertId;
        this.alertId = alertId;
    }

    public String getOldAlertId() {
        return oldAlertId;
    }

    public String getAlertId() {
        return alertId;
    }
}
