package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Update the user password request attributes as JSON.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdatePasswordRequestAttributes {

    /**
     * The user password.
     */
    @JsonProperty("password")
    private String password;

    /**
     * The user password confirmation.
     */
    @JsonProperty("password_confirmation")
    private String passwordConfirmation;

    /**
     * The old user password.
     */
    @JsonProperty("old_password")
    private String oldPassword;

    /**
     * A token necessary for updating forgotten passwords.
     */
    @JsonProperty("reset_password_token")
    private String resetPasswordToken;
}
