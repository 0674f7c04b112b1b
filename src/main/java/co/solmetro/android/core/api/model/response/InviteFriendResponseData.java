/*
 * Holds the data object of a friend-invite reply: id and type strings plus a nested attributes
 * object.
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
public class InviteFriendResponseData {

  @JsonProperty("id")
  String id;

  @JsonProperty("type")
  String type;

  /**
   * Stays null if the reply has no "attributes" key, so check before reading its fields.
   */
  @JsonProperty("attributes")
  InviteFriendResponseAttributes attributes;
}
