/*
 * Data object of a user update, carrying its type, the user id and profile attributes.
 */
package co.solmetro.android.core.api.model.request;

import co.solmetro.android.core.api.model.user.profile.UserAttributes;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UserUpdateRequestData {

    /**
     * The type field stays null unless a caller sets it, for example to this value.
     */
    public  static final String TYPE_USERS = "users";

    @JsonProperty("type")
    private String type;

    @JsonProperty("id")
    private String id;

    @JsonProperty("attributes")
    private UserAttributes attributes;
}
