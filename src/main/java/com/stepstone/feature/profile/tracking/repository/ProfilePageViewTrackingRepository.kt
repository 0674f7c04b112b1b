/*
 * Has one no-argument call per profile screen view; implementations decide how each view is
 * recorded.
 */
package com.stepstone.feature.profile.tracking.repository

/**
 * Page views of the profile screens.
 */
interface ProfilePageViewTrackingRepository {

    fun trackProfileDetailsPage()

    fun trackLanguageAddPage()

    fun trackEducationPage()

    fun trackEducationAddPage()

    fun trackLanguagePage()

    fun trackProfilePage()
}
