package com.stepstone.feature.goodco.contract

/**
 * The Good&Co splash screen as its presenter drives it.
 */
interface SplashView {

    fun showLoading()

    fun hideLoading()

    fun loadSplashGif()

    fun openLoginForResult()

    fun showContinueButton()

    fun onAccessTokenReceived(accessToken: String)

    fun cancelAssessment()

    fun showAccountNotLinkedError()

    fun showError()

    fun openGoodCo()

    fun finish()
}
