/*
 * Defines the JSON body Jackson writes for a user email request: an outer data object holding a
 * type that defaults to user_emails and attributes with an email and a level that defaults to
 * LEVEL_PREFERRED, which is 50.
 */
package co.solmetro.android.core.api.model.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

private const val USER_EMAILS = "user_emails"

const val LEVEL_PREFERRED = 50

class UserEmailsRequest {
    /**
     * Starts null, so a caller has to assign a Data before the request carries any email.
     */
    @JsonProperty("data") var data: Data? = null

    class Data {
        @JsonProperty("type") var type: String = USER_EMAILS
        @JsonProperty("attributes") var userEmailsAttributes: Attributes = Attributes()
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Attributes {
        @JsonProperty("email") var email: String? = null
        @JsonProperty("level") var level: Int = LEVEL_PREFERRED
    }
}
