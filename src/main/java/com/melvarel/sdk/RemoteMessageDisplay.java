package com.melvarel.sdk;

/**
 * How a remote message is shown; the SDK shows each as a notification (PlaybackReporter).
 */
public enum RemoteMessageDisplay {
    Notification
}
