/*
 * Maps the attributes object of a friend-invite reply: user and friend identifiers, endorsement
 * and invitation flags with their times, and the invitation type.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InviteFriendResponseAttributes {

  @JsonProperty("user_id")
  String userId;

  @JsonProperty("friend_id")
  String friendId;

  @JsonProperty("friend_tracking_id")
  String friendTrackingId;

  /**
   * Primitive booleans read as false when "endorsed" or "invited" is absent, unlike the String
   * fields, which stay null.
   */
  @JsonProperty("endorsed")
  boolean endorsed;

  @JsonProperty("endorsed_at")
  String endorsedAt;

  @JsonProperty("invited")
  boolean invited;

  @JsonProperty("invited_at")
  String invitedAt;

  @JsonProperty("invitation_type")
  String invitationType;
}
