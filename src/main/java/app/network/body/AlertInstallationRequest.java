/*
 * Request body pairing an installation id with an alert id. The Jackson annotations give the
 * private fields their JSON key names, so installationId is written as installationUUID.
 */
package app.network.body;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.stepstone.base.network.generic.SCJsonSerializable;

public class AlertInstallationRequest extends SCJsonSerializable {

    @JsonProperty("installationUUID")
    private String installationId;

    @JsonProperty("alertId")
    private String alertId;

    public AlertInstallationRequest(String installationId, String alertId) {
        this.installationId = installationId;
        this.alertId = alertId;
    }
}
