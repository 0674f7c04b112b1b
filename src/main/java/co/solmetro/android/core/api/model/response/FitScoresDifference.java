/*
 * Jackson model of a score difference. Snake_case keys map onto fields, unknown keys are ignored,
 * and Lombok adds getters, setters and toString.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class FitScoresDifference {

    @JsonProperty("delta")
    Float delta;

    @JsonProperty("title")
    String title;

    @JsonProperty("low_option")
    String lowOption;

    @JsonProperty("high_option")
    String highOption;

    @JsonProperty("insight")
    String insight;

    @JsonProperty("factor")
    String factor;

    /**
     * JSON null entries become null Floats, which the parcel wrapper keeps.
     */
    @JsonProperty("scores")
    List<Float> scores;
}
