package com.melvarel.sdk;

/**
 * Result of an asynchronous SDK request; code is the HTTP status, or -1 when the server was not reached.
 */
public interface SdkCallback {
    void onSuccess(String result);

    void onError(int code, Exception e);
}
