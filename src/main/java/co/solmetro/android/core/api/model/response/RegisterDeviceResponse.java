/*
 * Top-level JSON body of a device registration reply. Only the nested data object is mapped,
 * unknown keys are ignored, and null fields are left out when serialized.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegisterDeviceResponse {

    @JsonProperty("data")
    private RegisterDeviceResponseData data;
}
