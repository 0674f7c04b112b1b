/*
 * Envelope for a team request whose data carries an optional id, a type that defaults to teams,
 * and the team attributes.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
public class CreateTeamRequest {
  public static final String TYPE_TEAMS = "teams";
  @JsonProperty("data")
  private Data data;

  /**
   * Null members, such as an unset id, are omitted from the JSON.
   */
  @lombok.Data
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public static class Data {
    @JsonProperty(value = "id")
    private String id;
    @JsonProperty(value = "type")
    private String type = TYPE_TEAMS;
    @JsonProperty(value = "attributes")
    private CreateTeamRequestAttributes attributes;
  }
}
