/*
 * Outer request body that nests the notification payload under the key data.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ReadUserNotificationRequest {
    @JsonProperty("data")
    private ReadUserNotificationRequestData data;
}
