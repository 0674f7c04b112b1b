package com.stepstone.feature.goodco.contract

/**
 * The Good&Co splash screen as its presenter drives it.
 */
interface SplashView {

    fun showLoading()

    fun hideLoading()

    fun showLoggedInContent()

    fun showLoggedOutContent()

    fun showResumeAssessment()

    fun openAssessment(token: String)

    fun cancelAssessment()

    fun showAssessmentUnavailable()

    fun showError()

    fun openStrengthCard()

    fun finish()
}
