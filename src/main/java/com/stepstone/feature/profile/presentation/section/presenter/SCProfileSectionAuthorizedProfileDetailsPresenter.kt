/*
 * Shows the profile details item on attach only when the registration questionnaire flag is
 * enabled.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.ProfileDetailsItemPresenter
import section.ProfileDetailsView

class SCProfileSectionAuthorizedProfileDetailsPresenter @Inject constructor(
    private val featureResolver: FeatureResolver
) : BasePresenter<ProfileDetailsView>(), ProfileDetailsItemPresenter {

    override fun attachView(mvpView: ProfileDetailsView) {
        super.attachView(mvpView)
        updateQuestionnaireFlag()
    }

    /**
     * The visibility depends on SHOW_REGISTRATION_QUESTIONNAIRE, so toggling that flag shows or
     * hides this section.
     */
    private fun updateQuestionnaireFlag() {
        view?.setProfileDetailsVisible(featureResolver.isEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE))
    }
}
