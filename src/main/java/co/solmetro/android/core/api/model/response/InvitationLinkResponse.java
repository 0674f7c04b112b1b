/*
 * Wraps the top-level "data" object of an invitation-link reply, which Jackson turns into
 * InvitationLinkData; extra keys are ignored.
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
public class InvitationLinkResponse {

  @JsonProperty("data")
  InvitationLinkData data;

}
