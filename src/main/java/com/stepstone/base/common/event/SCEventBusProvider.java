/*
 * Hands out EventBus.getDefault(), so every caller shares the one process-wide bus.
 */
package com.stepstone.base.common.event;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class SCEventBusProvider {

    public EventBus getEventBus() {
        return EventBus.getDefault();
    }

}
