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
public class Meta {

  /**
   * Null when the server omits "karma"; use karmaAvailable rather than reading it directly.
   */
  @JsonProperty("karma")
  List<Karma> karma;

  /**
   * Checks if karma is available as part of the server response.
   *
   * @return {@code True} if karma is part of the response, {@code false} otherwise.
   */
  public static boolean karmaAvailable(final Meta meta) {
    // Null meta, null list and empty list all count as no karma, so callers can index safely.
    if (meta == null) return false;
    if (meta.getKarma() == null) return false;
    return !meta.getKarma().isEmpty();
  }

}
