/*
 * String identifiers for social providers, matched by exact, case-sensitive equality against the
 * socialProvider value of each UserSocialProfileAttributes.
 */
package co.solmetro.android.core.api.feature.user.social

object SocialProviderConstants {
    const val SOCIAL_PROVIDER_EMAIL = "email"
    const val SOCIAL_PROVIDER_FACEBOOK = "facebook"
    const val SOCIAL_PROVIDER_GOOGLE = "google"
    const val SOCIAL_PROVIDER_LINKEDIN = "linkedin"
    const val SOCIAL_PROVIDER_TWITTER = "twitter"
    const val SOCIAL_PROVIDER_STEPSTONE_UK = "stepstoneuk"
}
