/*
 * Carries type, numeric id and attributes; id is a primitive int, so an unset id serializes as 0.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ReadUserNotificationRequestData {
    @JsonProperty("type")
    private String type;

    @JsonProperty("id")
    private int id;

    @JsonProperty("attributes")
    private ReadUserNotificationRequestDataAttributes attributes;
}
