/*
 * Maps a profession object whose title sits inside a nested attributes object.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profession {

  @JsonProperty("attributes")
  Attributes attributes = new Attributes();

  public String getTitle() {
    return attributes.getTitle();
  }

  @Data
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Attributes {

    @JsonProperty("title")
    String title;

  }

}
