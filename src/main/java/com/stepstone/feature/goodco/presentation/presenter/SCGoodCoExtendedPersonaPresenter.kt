/*
 * Forwards the extended persona screen's page-view and app-link-click events to the two injected
 * tracking repositories, with no view updates and no state of its own.
 */
package com.stepstone.feature.goodco.presentation.presenter

import app.base.BasePresenter
import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter
import com.stepstone.feature.goodco.contract.ExtendedPersonaView
import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository
import com.stepstone.feature.goodco.domain.repository.GoodCoPageViewTrackingRepository
import javax.inject.Inject

/**
 * Both repositories come from injection, and the presenter adds nothing to attachView or
 * detachView beyond BasePresenter.
 */
class SCGoodCoExtendedPersonaPresenter @Inject constructor(
    private val pageViewTrackingRepository: GoodCoPageViewTrackingRepository, private val eventTrackingRepository: GoodCoEventTrackingRepository)
    : BasePresenter<ExtendedPersonaView>(), ExtendedPersonaPresenter {

    override fun trackPageView() {
        pageViewTrackingRepository.trackExtendedPersonaPageView()
    }

    override fun trackAppLinkClick() {
        eventTrackingRepository.trackAppLinkClick()
    }
}
