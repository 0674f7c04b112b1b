package com.melvarel.sdk;

/**
 * What an app hands to SdkManager.register: the SDK server, the app's client id and private key on it,
 * and how remote messages are shown.
 */
public class SdkSettings {
    public String webServiceUrl;
    public String clientId;
    public String privateKey;
    public RemoteMessageDisplay remoteMessageDisplay;
}
