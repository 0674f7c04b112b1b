/*
 * Holds one team strength, weakness and tactic read from JSON, and maps its string factor name to
 * a PsycheFactor taken from a PsycheFactors object the caller supplies.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.user.psyche.PsycheFactor;
import co.solmetro.android.core.api.feature.user.psyche.PsycheFactors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TeamPsycheStrength {
    /**
     * getFactor resolves only these three names, so JSON factor text must match one of them
     * exactly, case included.
     */
    public static final String FACTOR_ENTERPRISE = "enterprise";
    public static final String FACTOR_FLEXIBILITY = "flexibility";
    public static final String FACTOR_COMPETITIVENESS = "competitiveness";

    @JsonProperty("factor") private String factor;
    @JsonProperty("title") private String title;
    @JsonProperty("strength") private String strength;
    @JsonProperty("weakness") private String weakness;
    @JsonProperty("tactics") private String tactics;

    /**
     * Overloads the Lombok getFactor(). For example, "flexibility" returns the
     * Organizational.Flexibility entry and an unknown name returns null. factor must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public PsycheFactor getFactor(PsycheFactors psycheFactors) {
        switch (factor) {
            case FACTOR_ENTERPRISE:
                return psycheFactors.getFactor(PsycheFactors.Organizational.Enterprise);
            case FACTOR_COMPETITIVENESS:
                return psycheFactors.getFactor(PsycheFactors.Organizational.Competitiveness);
            case FACTOR_FLEXIBILITY:
                return psycheFactors.getFactor(PsycheFactors.Organizational.Flexibility);
            default:
                return null;
        }
    }
}
