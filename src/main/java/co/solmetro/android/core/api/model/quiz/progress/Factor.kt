package co.solmetro.android.core.api.model.quiz.progress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A quiz factor.
 *
 * @property factor The feature being measured by the quiz.
 * @property title The user-friendly label used to display the result.
 * @property insightToSelf A description of this factor in general, about your self.
 * @property insightToOther A description of this factor in general, about others.
 * @property lowEndpoint If the results are in a scale, this value represents the lowest label in the scale the user can get an results for this factor.
 * @property highEndpoint If the results are in a scale, this value represents the highest label in the scale the user can get an results for this factor.
 * @property value The result passed to the factor.
 * @property globalAverageValue The global average for this factor, compared to people taking the quiz.
 * @property peerAverageValue The average for this factor, compared to the user's peers, or `null` when not available.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Factor(

    @JsonProperty("factor")
    var factor: String,

    @JsonProperty("title")
    var title: String,

    @JsonProperty("insight_to_self")
    var insightToSelf: String,

    @JsonProperty("insight_to_others")
    var insightToOther: String,

    @JsonProperty("low_endpoint")
    var lowEndpoint: String,

    @JsonProperty("high_endpoint")
    var highEndpoint: String,

    @JsonProperty("value")
    var value: Float = 0F,

    @JsonProperty("global_average_value")
    var globalAverageValue: Float = 0F,

    @JsonProperty("peer_average_value")
    var peerAverageValue: Float? = null

)
