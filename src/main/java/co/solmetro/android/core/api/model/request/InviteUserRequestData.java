/*
 * Pairs a type string with the invite attributes, serialized under the keys type and attributes;
 * Lombok supplies the accessors.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class InviteUserRequestData {
    public static String TYPE_USER_FRIENDS = "user_friends";

    @JsonProperty("type")
    private String type;

    @JsonProperty("attributes")
    private InviteUserRequestAttributes attributes;


}
