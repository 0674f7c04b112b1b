/*
 * Name and icon of one badge a user has earned. Lombok generates accessors, equality and toString,
 * and unknown JSON keys are ignored.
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
public class UserGameEarnedBadge {
    @JsonProperty("name")
    private String name;

    @JsonProperty("icon")
    private String icon;
}
