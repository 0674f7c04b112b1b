package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Update the user password request information as JSON.
 */
@Data
public class UpdatePasswordRequest {

    /**
     * Starts non-null, so callers can fill in the nested attributes straight away.
     */
    @JsonProperty("data")
    private UpdatePasswordRequestData data = new UpdatePasswordRequestData();
}
