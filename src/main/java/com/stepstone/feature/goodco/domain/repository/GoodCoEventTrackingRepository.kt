/*
 * Tracked Good&Co events; trackStartClick says whether the assessment started, and
 * trackTokenVerificationAttempt takes the attempt number.
 */
package com.stepstone.feature.goodco.domain.repository

/**
 * The Good&Co screens' tracked events.
 */
interface GoodCoEventTrackingRepository {

    fun trackStartClick(assessmentStarted: Boolean)

    fun trackTermsLinkClick()

    fun trackAppLinkClick()

    fun trackLoadingError()

    fun trackPreconditionFailed()

    fun trackTokenVerificationAttempt(tokenVerificationAttempt: Int)

    fun trackStrengthCardPageView()
}
