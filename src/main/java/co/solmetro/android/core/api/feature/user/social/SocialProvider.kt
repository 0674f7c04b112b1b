/*
 * Source-retained marker for String parameters expected to hold a social provider identifier.
 */
package co.solmetro.android.core.api.feature.user.social

@Retention(AnnotationRetention.SOURCE)
annotation class SocialProvider
