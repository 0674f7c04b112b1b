/*
 * Holds a user's profile fields for JSON mapping by Jackson, skipping unknown properties when
 * reading and leaving out null fields when writing. On top of the mutable fields it offers display
 * helpers: capitalized names, a full name and a capped skill list. It also has readers that turn a
 * null optional flag into false, and a notification map that is seeded with four known keys on its
 * first change.
 */
package co.solmetro.android.core.api.model.user.profile

import co.solmetro.android.core.api.model.response.Avatars
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.apache.commons.lang3.text.WordUtils

/**
 * JSON properties with no matching field are skipped instead of failing the parse, and NON_NULL
 * drops null fields from the output, so a cleared value is omitted rather than written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserAttributes(
    @JsonProperty("first_name")               var firstName: String? = null,
    @JsonProperty("last_name")                var lastName: String? = null,
    @JsonProperty("gender")                   var gender: String? = null,
    @JsonProperty("headline")                 var headline: String? = null,
    @JsonProperty("joined_at")                var joinedAt: String? = null,
    @JsonProperty("time_since_joined")        var timeSinceJoined: String? = null,
    @JsonProperty("endorsed")                 var isEndorsed: Boolean = false,
    @JsonProperty("avatars")                  var avatars: Avatars? = null,
    @JsonProperty("privacy")                  var privacy: Int? = null,
    @JsonProperty("notification_settings")    var notificationSettings: MutableMap<String, Boolean> = HashMap(),
    @JsonProperty("skills")                   var skills: MutableList<String>? = null,
    @JsonProperty("email")                    var email: String? = null,
    @JsonProperty("birthday")                 var birthday: String? = null,
    @JsonProperty("phone_number")             var phoneNumber: String? = null,
    @JsonProperty("avatar")                   var avatar: String? = null,
    @JsonProperty("avatar_content_type")      var avatarContentType: String? = null,
    @JsonProperty("password_ownership")       var passwordOwnership: Boolean? = null,
    @JsonProperty("do_not_autojoin_teams")    var doNotAutoJoinTeams: Boolean? = null,
    @JsonProperty("do_not_autojoin_job_offers")var doNotAutoJoinJobOffers: Boolean? = null,
    @JsonProperty("tracking_id")              var trackingId: String? = null,
    @JsonProperty("location")                 var location: String? = null,
    @JsonProperty("country")                  var country: String? = null
) {
    // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word and
    // returns null for null, which becomes an empty string here; "mary ann" gives "Mary Ann".
    val capitalizedFirstName: String
        get() = WordUtils.capitalize(firstName) ?: ""

    val capitalizedLastName: String
        get() = WordUtils.capitalize(lastName) ?: ""

    // Caps the list at MAX_DISPLAYED_USER_SKILLS, so 45 skills give the first 40. The capped
    // result is a subList view backed by skills, not a copy.
    @get:JsonIgnore
    val formattedSkills: List<String>?
        get() = if (skills != null) {
            when {
                skills!!.size > Companion.MAX_DISPLAYED_USER_SKILLS ->
                    skills!!.subList(0, Companion.MAX_DISPLAYED_USER_SKILLS)
                else -> skills
            }
        } else null

    // Always joins with one space, so a missing first name gives a leading space, and two missing
    // names give a single space.
    @get:JsonIgnore
    val fullName: String
        get() = "$capitalizedFirstName $capitalizedLastName"

    fun getMediumAvatar() = Avatars.getMediumAvatar(avatars)

    // A type with no entry in the map reads as false.
    fun getNotificationSetting(type: GCUserNotificationSettings): Boolean {
        return notificationSettings[type.value] ?: false
    }

    // A null flag reads as false, as in isDoNotAutoJoinJobOffers below.
    fun isDoNotAutoJoinTeams(): Boolean {
        return doNotAutoJoinTeams ?: false
    }

    fun isDoNotAutoJoinJobOffers(): Boolean {
        return doNotAutoJoinJobOffers ?: false
    }

    // On an empty map, the four known keys are first set to false, so a single change leaves a
    // full set. Example: NOTIFICATION_RATE with true on an empty map gives RATE true and
    // FIT_SCORE, INVITE and SIGN_UP false.
    fun setNotificationSetting(type: GCUserNotificationSettings, isEnabled: Boolean) {
        if (notificationSettings.isEmpty()) {
            notificationSettings[GCUserNotificationSettings.NOTIFICATION_FIT_SCORE.value] = false
            notificationSettings[GCUserNotificationSettings.NOTIFICATION_RATE.value] = false
            notificationSettings[GCUserNotificationSettings.NOTIFICATION_INVITE.value] = false
            notificationSettings[GCUserNotificationSettings.NOTIFICATION_SIGN_UP.value] = false
        }
        notificationSettings[type.value] = isEnabled
    }

    companion object {
        /**
         * Private, and within this class only formattedSkills reads it.
         */
        private const val MAX_DISPLAYED_USER_SKILLS = 40
        const val JPEG_CONTENT_TYPE = "image/jpeg"
    }
}
