/*
 * Holds a team's psyche profile as Jackson reads it from JSON, ignoring unknown keys. Lombok @Data
 * supplies the accessors, equals and toString. Each strength entry turns its factor name into a
 * factor through the PsycheFactors object held here.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.user.psyche.PsycheFactors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamPsycheAttributes {

    @JsonProperty("archetype_name") private String archetypeName;
    @JsonProperty("archetype_label") private String archetypeLabel;
    @JsonProperty("archetype_avatar") private String archetypeAvatar;
    @JsonProperty("archetype_description") private String archetypeDescription;
    /**
     * Pass the factors field to each entry's getFactor(PsycheFactors) to turn its factor name into
     * a PsycheFactor.
     */
    @JsonProperty("strength_weakness_and_tactics") private List<TeamPsycheStrength> strengthList;
    @JsonProperty("factors") private PsycheFactors factors;
    @JsonProperty("diversity_score") private DiversityFitScore diversityFitScore;
    @JsonProperty("average_fitscore") private TeamFitScore averageFitScore;
}
