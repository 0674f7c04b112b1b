/*
 * Attributes of a registered device: user id, platform, channel, token and registration. Each is a
 * string mapped from its JSON key, unknown keys are ignored, and null values are dropped on
 * serialization.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterDeviceResponseDataAttributes {

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("platform")
    private String platform;

    @JsonProperty("channel")
    private String channel;

    @JsonProperty("token")
    private String token;

    @JsonProperty("registration")
    private String registration;
}
