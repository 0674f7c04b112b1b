package com.melvarel.sdk;

/**
 * What an app hands to SdkManager.register: the SDK server, the app's client id and private key on it,
 * and how remote messages are shown. The SDK uses the server; no request of it names how the credentials go.
 */
public class SdkSettings {
    public String webServiceUrl;
    public String clientId;
    public String privateKey;
    public RemoteMessageDisplay remoteMessageDisplay;
}
