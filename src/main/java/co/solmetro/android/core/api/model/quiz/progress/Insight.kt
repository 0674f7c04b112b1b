package co.solmetro.android.core.api.model.quiz.progress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A set of insights combined from different [Factor]s.
 *
 * @property combinedFactors A factors that defines this set of insights.
 * @property insightToSelf A text describing the insight from your point of view.
 * @property insightToOthers A text describing the insight of your peer's point of view.
 * @property factors The list of factors that fall under this set of insights.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Insight(

    @JsonProperty("combined_factors")
    var combinedFactors: String,

    @JsonProperty("insight_to_self")
    var insightToSelf: String,

    @JsonProperty("insight_to_others")
    var insightToOthers: String,

    @JsonProperty("factors")
    var factors: List<Factor>

)
