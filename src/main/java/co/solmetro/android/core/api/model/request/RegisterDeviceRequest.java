package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Request object for registering a user device
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegisterDeviceRequest {

    /**
     * Data for request provided as a {@link RegisterDeviceRequestData} object
     */
    @JsonProperty("data")
    private RegisterDeviceRequestData data;

    /**
     * Convenience factory that builds a request for the android platform.
     * @param channel channel to register the device on
     * @param token device token
     * @return instance of object already populated
     */
    public static RegisterDeviceRequest getInstance(String channel, String token) {
        // Platform is fixed to android. registration is left null, so NON_NULL drops it from the
        // JSON.
        RegisterDeviceRequestAttributes attributes = new RegisterDeviceRequestAttributes();
        attributes.setPlatform(RegisterDeviceRequestAttributes.PLATFORM_ANDROID);
        attributes.setChannel(channel);
        attributes.setToken(token);
        RegisterDeviceRequestData data = new RegisterDeviceRequestData();
        // The resource type string the server expects for device records. It is hard-coded here
        // rather than taken from a constant.
        data.setType("user_devices");
        data.setAttributes(attributes);
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setData(data);
        return request;
    }
}
