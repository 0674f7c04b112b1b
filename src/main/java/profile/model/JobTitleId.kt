package profile.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The id the server gave a job title added to the work preferences.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JobTitleId(@field:JsonProperty("id") val id: String = "")
