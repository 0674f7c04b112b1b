/*
 * Splash presenter contract covering the token request, the session check, the terms and
 * assessment steps, closing, and tracking; trackTokenVerificationAttempt takes the attempt count.
 */
package com.stepstone.feature.goodco.contract

import app.base.ScreenView

interface SplashPresenter : ScreenView<SplashView> {

    fun requestToken()

    fun checkSession()

    fun onTermsAccepted()

    fun onAssessmentFinished()

    fun markAssessmentFinished()

    fun onCloseClicked()

    fun trackPageView()

    fun trackTokenError()

    fun trackTokenVerificationAttempt(tokenVerificationAttempt: Int)

    fun trackTermsLinkClick()

    fun trackStartClick()
}
