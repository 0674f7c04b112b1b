/*
 * Jackson reads the top-level "data" object into one GetUserCardResponseData; other top-level keys
 * are ignored instead of failing.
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
public class GetUserCardResponse {

  @JsonProperty("data")
  GetUserCardResponseData data;

}
