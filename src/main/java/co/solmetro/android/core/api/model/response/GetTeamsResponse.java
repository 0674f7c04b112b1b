/*
 * Jackson reads the top-level "data" array of a JSON body into a list of Team objects, skipping
 * unknown keys, and Lombok generates accessors.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamsResponse {

  @JsonProperty("data")
  List<Team> data;

}
