package com.stepstone.base.common.event;

import javax.inject.Singleton;

import bus.EventChannel;

/**
 * Provides the process-wide default event channel; every caller gets that same instance.
 */
@Singleton
public class SCEventBusProvider {

    public EventChannel getEventBus() {
        return EventChannel.getDefault();
    }

}
