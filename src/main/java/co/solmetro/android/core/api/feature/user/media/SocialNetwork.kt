/*
 * Defines a fixed set of four social networks as enum constants.
 */
package co.solmetro.android.core.api.feature.user.media

enum class SocialNetwork {
    TWITTER,
    INSTAGRAM,
    FACEBOOK,
    LINKED_IN
}
