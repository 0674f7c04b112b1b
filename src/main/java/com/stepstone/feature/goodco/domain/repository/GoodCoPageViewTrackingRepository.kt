package com.stepstone.feature.goodco.domain.repository

/**
 * The Good&Co screens' page views.
 */
interface GoodCoPageViewTrackingRepository {

    fun trackSplashPageView()

    fun trackExtendedPersonaPageView()
}
