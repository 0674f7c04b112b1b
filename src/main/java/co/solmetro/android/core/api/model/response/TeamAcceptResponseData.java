/*
 * Jackson binds the team-accept JSON to type, id and a nested Attributes object, ignoring any
 * unknown properties, and Lombok @Data supplies the other accessors. attributes starts as an empty
 * object, so the helpers can call getAttributes without a null check unless it is explicitly set
 * to null. The helpers derive a display name and decide whether there is enough contact data to
 * re-invite.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamAcceptResponseData {
  @JsonProperty("type")
  String type;
  @JsonProperty("id")
  String id;
  @JsonProperty("attributes")
  Attributes attributes = new Attributes();

  /**
   * Full name when a first or last name is present, otherwise the phone number,
   * then the e-mail, or null when none of them is set.
   */
  public String getAvailableFriendlyName() {
    // The phone number is the default result and is kept when no name is present and it is
    // non-empty.
    String friendlyName = getAttributes().getPhoneNumber();
    String emailstr = getAttributes().getEmail();
    String firstName = getAttributes().getFirstName();
    String lastName = getAttributes().getLastName();

    // The overridden getters turn null into "", so isEmpty treats missing and blank-free empty
    // names alike.
    if(StringUtils.isEmpty(firstName) && StringUtils.isEmpty(lastName)){
      if(StringUtils.isEmpty(friendlyName)){
        if(! StringUtils.isEmpty(emailstr)){
          friendlyName = emailstr;
        }else{
          friendlyName = null;
        }
      }
    }else{
      // defaultString plus trim drops the space for a one-sided name, so first "Jo" with no last
      // name gives "Jo ", which trims to "Jo".
      friendlyName = String.format("%s %s",StringUtils.defaultString(firstName),StringUtils.defaultString(lastName)).trim();
    }

    return friendlyName;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Data
  public static class Attributes {
    @JsonProperty("team_id")
    String teamId;
    @JsonProperty("phone_number")
    String phoneNumber;
    @JsonProperty("email")
    String email;
    @JsonProperty("resent")
    String resentTimes;
    @JsonProperty("user_id")
    String userId;
    @JsonProperty("friend_id")
    String friendId;
    @JsonProperty("friend_tracking_id")
    String friendTrackingId;
    @JsonProperty("first_name")
    String firstName;
    @JsonProperty("last_name")
    String lastName;
    @JsonProperty("accepted_at")
    String acceptedAt;
    @JsonProperty("accepted")
    Boolean accepted;

    /**
     * Returning "" instead of null replaces the Lombok getter so callers can concatenate or
     * compare names without a null check.
     */
    public String getFirstName() {
      return StringUtils.defaultString(firstName);
    }

    public String getLastName() {
      return StringUtils.defaultString(lastName);
    }
  }

  /** True when a phone number, e-mail or user id is available to send the invite again. */
  public boolean hasEnoughDataToReInvite() {
    Attributes attrs = getAttributes();
    // Any one non-empty value is enough; null and "" both count as absent.
    return ! StringUtils.isEmpty(attrs.getPhoneNumber()) || ! StringUtils.isEmpty(attrs.getEmail()) || ! StringUtils.isEmpty(attrs.getUserId());
  }
}
