package com.stepstone.base.common.event;

/**
 * Posted on the event bus when the sum of new offers over all alerts has changed.
 */
public class AlertsCountEvent {

    private final int count;

    public AlertsCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
