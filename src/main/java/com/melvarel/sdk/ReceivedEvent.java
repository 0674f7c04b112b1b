/*
 * Received event for a message, sent by GcmMessageHandler at once for plain pushes and after
 * decryption for encrypted ones.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * A message reached the device.
 */
public class ReceivedEvent extends BaseEvent {
    public ReceivedEvent(String messageId, BaseMessage.Type channel, Hashtable<String, String> params) {
        super(messageId, channel, params);
    }

    @Override
    String name() {
        return "received";
    }
}
