package co.solmetro.android.core.api.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Attributes of a tracking event. Entries of [additionalParams] are not serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TrackingEventDataAttributes(
    @JsonProperty("user_id")
    var userId: String? = null,

    @JsonProperty("event_name")
    var eventName: String? = null,

    @JsonProperty("description")
    var description: String? = null,

    @JsonProperty("screen")
    var screen: String? = null,

    @JsonProperty("provider")
    var provider: String? = null,

    @JsonProperty("count")
    var count: Int? = null,

    @JsonProperty("method")
    var method: String? = null,

    @JsonProperty("search")
    var search: String? = null,

    @JsonProperty("search_type")
    var searchType: String? = null,

    @JsonProperty("search_fullstring")
    var searchFullString: String? = null,

    @JsonProperty("location")
    var location: String? = null,

    @JsonProperty("answer")
    var answer: String? = null,

    @JsonProperty("locale")
    var locale: String? = null,

    @JsonProperty("platform")
    var platform: String? = null,

    @JsonProperty("version")
    var version: String? = null,

    @JsonProperty("target_person")
    var targetPerson: TrackingTargetPerson? = null,

    @JsonProperty("target_company")
    var targetCompany: TrackingTargetCompany? = null,

    @JsonProperty("target_team")
    var targetTeam: TrackingTargetTeam? = null,

    @JsonProperty("created_at")
    var createdAt: String? = null,

    @JsonProperty("show_more_type")
    var showMoreType: String? = null,

    @JsonProperty("results_listposition")
    var resultListPosition: Int? = null,

    @JsonProperty("job_title")
    var jobTitle: String? = null,

    @JsonIgnore
    var additionalParams: MutableMap<String, Any?> = HashMap()
)
