/*
 * Jackson model for one user-to-user fit score, with Lombok accessors, equality that includes the
 * superclass fields, and unknown JSON keys ignored. The fields are package-private, so the parcel
 * wrapper in this package assigns them directly.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class UserFitScoresAttributes extends BaseFitScoreAttributes {
    /**
     * Boxed Float, so a missing score stays null; the parcel wrapper encodes null as a -1 flag.
     */
    @JsonProperty("score")
    Float score;
    @JsonProperty("accuracy")
    Float accuracy;
    @JsonProperty("user_id")
    String initiatorId;
    @JsonProperty("target_user_id")
    String targetId;
    @JsonProperty("differences")
    List<FitScoresDifference> differences;
}
