/*
 * Wraps a social profile connection payload under one top-level data key for Jackson
 * serialization.
 */
package co.solmetro.android.core.api.model.request;

import co.solmetro.android.core.api.model.response.UserSocialProfileConnect;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ConnectUserSocialProfileRequest {
  @JsonProperty("data")
  private UserSocialProfileConnect data;
}
