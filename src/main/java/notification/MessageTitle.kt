package notification

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A push alert title as its template key and the arguments that fill the template, in the
 * payload's loc-key / loc-args form.
 */
data class MessageTitle(
        @JsonProperty("loc-key") val key: String = "",
        @JsonProperty("loc-args") val localizedArgs: List<String> = emptyList()
)
