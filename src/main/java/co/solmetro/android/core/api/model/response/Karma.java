/*
 * One karma entry, pairing an action name with the points it carries.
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
public class Karma {

  @JsonProperty("action")
  String action;

  /**
   * Primitive int, so a missing "points" key reads as 0.
   */
  @JsonProperty("points")
  int points;

}
