/*
 * Wraps one SCProfileApi under the JSON "profile" key, null until set.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SCProfileApi

class ProfileResponse {
    @JsonProperty("profile")
    var profile: SCProfileApi? = null
}
