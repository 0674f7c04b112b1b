package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * An event the app sends about its user, with the app's key/values; the callback hears how the send went.
 */
public class CustomEvent extends BaseEvent {
    final SdkCallback callback;

    public CustomEvent(Hashtable<String, String> data, SdkCallback callback) {
        super(null, null, data);
        this.callback = callback;
    }

    @Override
    String name() {
        return "custom";
    }
}
