/*
 * Holds the jobApplicationId and redirectUrl JSON strings, both null until set.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty

class JobApplicationRedirectResponse {
    @JsonProperty("jobApplicationId")
    var jobApplicationId: String? = null

    @JsonProperty("redirectUrl")
    var redirectUrl: String? = null
}
