/*
 * Builds the data object of a device registration body: a type tag plus attributes carrying
 * platform, channel and token. The getInstance factory fills both, and Jackson leaves null fields
 * out of the JSON.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class RegisterDeviceRequestData {

    public static final String TYPE_USER_DEVICES = "user_devices";

    @JsonProperty("type")
    String type;

    @JsonProperty("attributes")
    RegisterDeviceRequestAttributes attributes;

    /**
     * Fixes platform to android and type to user_devices, so callers supply only channel and
     * token, which are stored exactly as given.
     */
    public static RegisterDeviceRequestData getInstance(final String channel, final String token) {
        RegisterDeviceRequestAttributes attributes = new RegisterDeviceRequestAttributes();
        attributes.setPlatform("android");
        attributes.setChannel(channel);
        attributes.setToken(token);

        RegisterDeviceRequestData data = new RegisterDeviceRequestData();
        data.setType(TYPE_USER_DEVICES);
        data.setAttributes(attributes);
        return data;
    }
}
