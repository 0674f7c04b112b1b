/*
 * Single read flag; as a primitive it defaults to false when unset.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ReadUserNotificationRequestDataAttributes{
    @JsonProperty("read")
    private boolean read;
}
