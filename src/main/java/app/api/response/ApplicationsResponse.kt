/*
 * Carries the items list of ApplicationItemApi with two counts; the counts are private in Kotlin
 * and exist for JSON only, under their @JsonProperty names.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ApplicationItemApi

@JsonInclude(JsonInclude.Include.NON_NULL)
class ApplicationsResponse {
    @JsonProperty("totalApplications")
    private var totalApplications: Int = 0

    @JsonProperty("totalArchivedApplications")
    private var totalArchivedApplications: Int = 0

    @JsonProperty("items")
    var items: List<ApplicationItemApi> = emptyList()
}
