/*
 * Sets the other documents item's visibility on each attach from the flag for managing other
 * documents through the file manager. Leaving the section only records a tracking event. No badge
 * or repository state is read or stored here.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.OtherDocumentsPresenter
import section.OtherDocumentsView
import eventtracking.ProfileEventTrackingRepository

class SCProfileSectionAuthorizedOtherDocumentsPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
) : BasePresenter<OtherDocumentsView>(), OtherDocumentsPresenter {

    /**
     * This only tracks the close. The section's visibility is not changed.
     */
    override fun onDocumentsSectionLeft() {
        profileEventTrackingRepository.trackOtherDocumentsSectionClosed()
    }

    override fun attachView(mvpView: OtherDocumentsView) {
        super.attachView(mvpView)
        updateOtherDocumentsFlag()
    }

    private fun updateOtherDocumentsFlag() {
        view?.setOtherDocumentsVisible(featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER))
    }
}
