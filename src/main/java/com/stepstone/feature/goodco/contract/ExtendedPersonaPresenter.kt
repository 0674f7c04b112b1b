/*
 * Presenter contract for the extended persona screen: only page view and app link tracking.
 */
package com.stepstone.feature.goodco.contract

import app.base.ScreenView

interface ExtendedPersonaPresenter : ScreenView<ExtendedPersonaView> {

    fun trackPageView()

    fun trackAppLinkClick()
}
