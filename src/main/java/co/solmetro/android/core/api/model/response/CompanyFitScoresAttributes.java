/*
 * Holds a company fit score read from JSON, with score, accuracy, the two ids and the list of
 * differences. Unknown JSON keys are ignored, and equality also compares the parent's fields.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class CompanyFitScoresAttributes extends BaseFitScoreAttributes {
    @JsonProperty("score")
    Float score;
    @JsonProperty("accuracy")
    Float accuracy;
    /**
     * The JSON user_id value is stored as the initiator id.
     */
    @JsonProperty("user_id")
    String initiatorId;
    /**
     * The JSON target_company_id value is stored as the target id.
     */
    @JsonProperty("target_company_id")
    String targetId;
    @JsonProperty("differences")
    List<FitScoresDifference> differences;
}
