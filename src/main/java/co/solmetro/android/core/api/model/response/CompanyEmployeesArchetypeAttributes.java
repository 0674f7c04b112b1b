/*
 * Holds the label, avatar, description and member count of one archetype, with unknown JSON fields
 * ignored.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CompanyEmployeesArchetypeAttributes {

    /**
     * A primitive int, so when count is absent from the JSON it stays 0 rather than null.
     */
    @JsonProperty("count")
    private int count;

    @JsonProperty("archetype_label")
    private String archetypeLabel;

    @JsonProperty("archetype_avatar")
    private String archetypeAvatar;

    @JsonProperty("archetype_description")
    private String archetypeDescription;
}
