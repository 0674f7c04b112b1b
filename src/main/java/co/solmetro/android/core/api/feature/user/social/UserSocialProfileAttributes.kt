package co.solmetro.android.core.api.feature.user.social

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import lib.android.common.text.TextUtils

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserSocialProfileAttributes(
    @JsonProperty("user_id") var userId: String? = null,
    @JsonProperty("social_provider") var socialProvider: String,
    @JsonProperty("url") var url: String? = null
) {
    /**
     * Derived from url on every access; url may be null, and the result depends on TextUtils.
     */
    val accountName: String get() = TextUtils.extractAccountName(this.url)
}
