/*
 * Drives the CV section of the profile. On attach, it sets the CV button's visibility from the
 * file-manager flag and shows or hides the CV badge from the stored notice state. Leaving the
 * section tracks the close and stores the badge as hidden, so the next attach hides it.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.CvPresenter
import section.CvView
import eventtracking.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository

class ProfileSectionAuthorizedCvPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
) : BasePresenter<CvView>(), CvPresenter {

    override fun onSectionLeft() {
        profileEventTrackingRepository.trackCvSectionClosed()
        profileSectionNoticeRepository.setCvBadgeVisible(false)
    }

    override fun attachView(mvpView: CvView) {
        super.attachView(mvpView)
        updateFileManagerFlag()
        updateNoticeState()
    }

    private fun updateNoticeState() {
        // The badge value is read from the repository on every attach rather than kept here. A
        // null view makes both branches do nothing.
        when (profileSectionNoticeRepository.isCvBadgeVisible()) {
            true -> view?.showCvBadge()
            false -> view?.hideCvBadge()
        }
    }

    private fun updateFileManagerFlag() =
        view?.setCvButtonVisible(featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER))
}
