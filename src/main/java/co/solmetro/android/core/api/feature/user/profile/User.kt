package co.solmetro.android.core.api.feature.user.profile

import co.solmetro.android.core.api.model.user.profile.UserAttributes
import co.solmetro.lib.quiz.start.DrawableRes

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import org.apache.commons.lang3.StringUtils

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * JSON model of a user object.
 *
 */

@Parcel(Parcel.Serialization.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class User
    @ParcelConstructor
    constructor
(
    @JsonProperty(value = "id") val id: String,
    @JsonProperty(value = "attributes") val attributes: UserAttributes
)
{
    private interface CountryCode {
        companion object {
            const val USA = "us"
            const val GB = "gb"
        }
    }

    val defaultAvatar: Int
        get() = DrawableRes.common_ic_avatar_default

    val avatar: String?
        get() = this.attributes.getMediumAvatar()

    val firstName: String?
        get() = this.attributes.capitalizedFirstName

    val lastName: String?
        get() = this.attributes.capitalizedLastName

    val fullName: String?
        get() = this.attributes.fullName

    val headline: String
        get() {
            // A missing headline becomes an empty string, so callers never see null here.
            val headline = this.attributes.headline
            return headline ?: ""
        }

    // This is true only when StringUtils.isEmpty does not hold for joinedAt.
    val isGoodCoUser: Boolean
        get() = !StringUtils.isEmpty(attributes.joinedAt)

    // This compares the exact string "us", so an uppercase or null country gives false.
    val isUsa: Boolean
        get() = attributes.country == CountryCode.USA

    val isGb: Boolean
        get() = attributes.country == CountryCode.GB

    val isRegistrationTimePassed: Boolean
        get() = (
            attributes.timeSinceJoined.let {
                // When StringUtils.isEmpty holds for the value, it counts as 0 and the result is always false.
                // Otherwise the value must parse as a float and be strictly greater than 300;
                // exactly 300 returns false.
                if (!StringUtils.isEmpty(it))
                    it!!.toFloat()
                else
                    0f
            }) > 300
}
