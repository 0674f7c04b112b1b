package co.solmetro.android.core.api.model.request;

import androidx.annotation.StringDef;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;

/**
 * Team invite attributes.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TeamCreateInviteRequestAttributes {

    /**
     * Request has no team invite notifications.
     */
    public static final String TYPE_NONE = "none";

    /**
     * Request has team invite notifications via sms.
     */
    public static final String TYPE_SMS = "sms";

    /**
     * Request has team invite notifications via email.
     */
    public static final String TYPE_EMAIL = "email";

    /**
     * The ID of the team to create this invitation on.
     */
    @JsonProperty("team_id")
    private String teamId;

    /**
     * The phone to invite to team.
     */
    @JsonProperty("phone_number")
    private String phoneNumber;

    /**
     * Optional two letter country code of phone number if the country is different than the invite creator.
     */
    @JsonProperty("country_code")
    private String countryCode;

    /**
     * The email address to invite to team.
     */
    @JsonProperty("email")
    private String email;

    /**
     * If the invitee is already a user of good, the user's id.
     */
    @JsonProperty("friend_id")
    private String friendId;

    /**
     * The first name of the invitee.
     */
    @JsonProperty("first_name")
    private String firstName;

    /**
     * The last name of the invitee.
     */
    @JsonProperty("last_name")
    private String lastName;

    /**
     * Whether the invitee should be notified of this invitation.
     */
    @JsonProperty("notify_friend")
    private Boolean notifyFriend;

    /**
     * The type of notification that should be sent to the user to notify them of this invitation.
     */
    @JsonProperty("notification_type")
    private String notificationType;

    /**
     * Sets the invitation type to be none, sms, or email
     *
     * @param type Of none, sms, or email
     */
    public void setNotificationType(@NotificationType String type) {
        // A null type throws NullPointerException here. Any value other than the three constants
        // matches no case and leaves both fields as they were.
        switch (type) {
            case TYPE_NONE:
                // Both fields are set to null rather than "none" and false, so NON_NULL leaves
                // notify_friend and notification_type out of the JSON entirely.
                this.notificationType = null;
                this.notifyFriend = null;
                break;
            // Choosing sms or email always turns notify_friend on, so the two fields are only ever
            // set together through this method.
            case TYPE_SMS:
                this.notificationType = TYPE_SMS;
                this.notifyFriend = true;
                break;
            case TYPE_EMAIL:
                this.notificationType = TYPE_EMAIL;
                // This is the last case, so no break is needed. A new case added below it would
                // need one.
                this.notifyFriend = true;
        }
    }

    /**
     * Types of team invite notification types.
     */
    @StringDef({TYPE_NONE, TYPE_SMS, TYPE_EMAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationType {}
}
