/*
 * Top-level reply for a user's game data, mapping "data" to a UserGame and "meta" to Meta. Unknown
 * keys are ignored.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class UserGameResponse {
    @JsonProperty("data")
    private UserGame userGame;

    @JsonProperty("meta")
    private Meta meta;
}
