/*
 * Request body for registering a push token, made of four strings. The Jackson annotations set
 * their JSON key names: installationId is written as installationUUID and appName as appname.
 */
package app.network.body;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.stepstone.base.network.generic.SCJsonSerializable;

public class PushRegistrationRequest extends SCJsonSerializable {

    @JsonProperty("installationUUID")
    private String installationId;

    @JsonProperty("appname")
    private String appName;

    @JsonProperty("pushTokenId")
    private String pushTokenId;

    @JsonProperty("client")
    private String client;

    public PushRegistrationRequest(String installationId, String appName, String pushTokenId, String client) {
        this.installationId = installationId;
        this.appName = appName;
        this.pushTokenId = pushTokenId;
        this.client = client;
    }
}
