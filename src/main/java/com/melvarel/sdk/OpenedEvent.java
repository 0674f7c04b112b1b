/*
 * Opened event for a message, created when SdkManager.handleIntent first sees an intent from an
 * SDK notification.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The user opened a message.
 */
public class OpenedEvent extends BaseEvent {
    public OpenedEvent(String messageId, BaseMessage.Type channel, Hashtable<String, String> params) {
        super(messageId, channel, params);
    }

    @Override
    String name() {
        return "opened";
    }
}
