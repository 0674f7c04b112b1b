/*
 * Strength card presenter contract: loading the card, its shown notice, and tracking calls.
 */
package com.stepstone.feature.goodco.contract

import app.base.ScreenView

interface StrengthCardPresenter : ScreenView<StrengthCardView> {

    fun loadStrengthCard()

    fun onStrengthCardShown()

    fun trackPageView()

    fun trackAppLinkClick()
}
