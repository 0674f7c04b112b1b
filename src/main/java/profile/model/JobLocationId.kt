package profile.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The id the server gave a job location added to the work preferences.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JobLocationId(@field:JsonProperty("id") val id: String = "")
