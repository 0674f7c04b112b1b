/*
 * Holds a device registration's attributes. NON_NULL drops null fields from the JSON, so a
 * registration left unset, as RegisterDeviceRequest.getInstance leaves it, is not sent at all.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Attributes for {@link RegisterDeviceRequest} object
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegisterDeviceRequestAttributes {
    public static final String PLATFORM_ANDROID = "android";

    /**
     * Set to "android" for mobile app
     */
    @JsonProperty("platform")
    private String platform;

    @JsonProperty("channel")
    private String channel;

    @JsonProperty("token")
    private String token;

    @JsonProperty("registration")
    private String registration;
}
