/*
 * Wraps a game-action payload under a top-level "data" key for Jackson serialization.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UserGameRequest {

    @JsonProperty("data")
    private UserGameRequestData data;
}
