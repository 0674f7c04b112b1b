package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Update the user password request data as JSON.
 */
@Data
public class UpdatePasswordRequestData {

    /**
     * The type of password entity.
     */
    @JsonProperty("type")
    private final String type = "users";

    /**
     * The ID of the user to set the password to.
     */
    @JsonProperty("id")
    private String userId;

    /**
     * The password request's attributes.
     */
    @JsonProperty("attributes")
    private UpdatePasswordRequestAttributes attributes = new UpdatePasswordRequestAttributes();
}
