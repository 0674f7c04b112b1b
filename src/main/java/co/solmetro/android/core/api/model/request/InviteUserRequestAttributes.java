/*
 * Jackson request body for inviting a user, with Lombok generating the accessors; any field left
 * null is left out of the JSON.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InviteUserRequestAttributes {
    public static String INVITATION_TYPE_EMAIL = "email";
    public static String INVITATION_TYPE_SMS = "sms";
    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("friend_id")
    private String friendId;

    @JsonProperty("invited")
    private Boolean invited;

    /**
     * The Java name differs from the JSON key endorsed; a null Boolean here is omitted rather than
     * sent as false.
     */
    @JsonProperty("endorsed")
    private Boolean endorse;

    /**
     * This is a primitive, so it defaults to false and is always written, even under NON_NULL.
     */
    @JsonProperty("notify_friend")
    private boolean notifyFriend;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("email")
    private String email;

    @JsonProperty("phone_number")
    private String phoneNumber;

    @JsonProperty("invitation_type")
    private String invitationType;
}
