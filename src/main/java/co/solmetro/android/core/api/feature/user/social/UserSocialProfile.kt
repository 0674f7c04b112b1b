/*
 * Models one linked social account, parsed by Jackson from an object with an attributes field,
 * with unknown keys ignored. Companion helpers scan a list of profiles in order and compare
 * attributes.socialProvider against a constant from SocialProviderConstants. The is*Connected
 * checks only report whether a match exists, while findProfile returns the matching profile
 * itself.
 */
package co.solmetro.android.core.api.feature.user.social

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserSocialProfile constructor(
    @JsonProperty("attributes") var attributes: UserSocialProfileAttributes
) {
    companion object {
        /**
         * Stops at the first profile whose provider equals the argument and returns true; an empty
         * list, or one with no match, gives false.
         */
        private fun containsSocialProvider(
            userSocialProfiles: List<UserSocialProfile>,
            @SocialProvider socialProvider: String
        ): Boolean {
            for (userSocialProfile in userSocialProfiles) {
                if (userSocialProfile.attributes.socialProvider == socialProvider) {
                    return true
                }
            }

            return false
        }

        fun isFacebookConnected(userSocialProfiles: List<UserSocialProfile>): Boolean {
            return containsSocialProvider(
                userSocialProfiles,
                SocialProviderConstants.SOCIAL_PROVIDER_FACEBOOK
            )
        }

        fun isGoogleConnected(userSocialProfiles: List<UserSocialProfile>): Boolean {
            return containsSocialProvider(
                userSocialProfiles,
                SocialProviderConstants.SOCIAL_PROVIDER_GOOGLE
            )
        }

        fun isStepStoneUkConnected(userSocialProfiles: List<UserSocialProfile>): Boolean {
            return containsSocialProvider(
                userSocialProfiles,
                SocialProviderConstants.SOCIAL_PROVIDER_STEPSTONE_UK
            )
        }

        fun isLinkedInConnected(userSocialProfiles: List<UserSocialProfile>): Boolean {
            return containsSocialProvider(
                userSocialProfiles,
                SocialProviderConstants.SOCIAL_PROVIDER_LINKEDIN
            )
        }

        /**
         * Returns the first matching profile in list order, so when two profiles share a provider
         * the later one is never returned; gives null for an empty list or when nothing matches.
         */
        fun findProfile(
            userSocialProfiles: List<UserSocialProfile>,
            @SocialProvider provider: String
        ): UserSocialProfile? {
            for (socialProfile in userSocialProfiles)
                if (provider == socialProfile.attributes.socialProvider)
                    return socialProfile

            return null
        }
    }
}
