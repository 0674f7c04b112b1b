/*
 * Holds an invitation link object and its type string, ignoring unknown JSON keys.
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
public class InvitationLinkData {

  /**
   * The JSON "id" value is stored here, so getLink returns it.
   */
  @JsonProperty("id")
  String link;

  @JsonProperty("type")
  String type;

}
