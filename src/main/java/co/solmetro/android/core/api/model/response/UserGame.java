/*
 * One user game record in the JSON envelope, with id, type and attributes. Unknown keys are
 * skipped, and Lombok supplies accessors, equality and toString.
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
public class UserGame {
    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private String type;

    /**
     * Starts as an empty object, so it is not null when the JSON leaves out "attributes".
     */
    @JsonProperty("attributes")
    private UserGameAttributes attributes = new UserGameAttributes();
}
