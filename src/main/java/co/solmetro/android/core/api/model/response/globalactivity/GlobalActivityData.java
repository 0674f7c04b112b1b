/*
 * Wraps one global activity entry as an id plus its attributes object, bound by Jackson with
 * unknown keys ignored; an absent attributes key leaves that field null.
 */
package co.solmetro.android.core.api.model.response.globalactivity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@EqualsAndHashCode
public class GlobalActivityData {

    @JsonProperty("id")
    private String id;

    @JsonProperty("attributes")
    private GlobalActivityAttributes attributes;
}
