package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InviteFriendResponse {

  /**
   * Converts the given string to {@link InviteFriendResponse} object.
   *
   * @param response The string that represents the {@link InviteFriendResponse} object.
   * @return {@link InviteFriendResponse} object if the string can be converted to one successfully.
   * @throws IOException If fails to convert.
   */
  public static InviteFriendResponse convert(String response) throws IOException {
    // A fresh mapper per call; malformed input or mismatched types surface as IOException.
    return new ObjectMapper().readValue(response, InviteFriendResponse.class);
  }

  /**
   * Payload and karma metadata are parsed independently; either may be null if missing.
   */
  @JsonProperty("data")
  InviteFriendResponseData data;

  @JsonProperty("meta")
  Meta meta;

}
