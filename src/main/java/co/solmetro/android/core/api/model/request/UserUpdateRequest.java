/*
 * Wraps a user update payload under a top-level "data" key.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UserUpdateRequest {

    @JsonProperty("data")
    private UserUpdateRequestData data;
}
