/*
 * Shows the education item only when PROFILE_EDUCATION is enabled, checked once per attach. Unlike
 * the CV, languages, skills and work experience presenters, it reads no badge state.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.EducationItemPresenter
import section.EducationView

class SCProfileSectionAuthorizedEducationPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
) : BasePresenter<EducationView>(), EducationItemPresenter {

    override fun attachView(mvpView: EducationView) {
        super.attachView(mvpView)
        updateEducationFlag()
    }

    private fun updateEducationFlag() = view?.setEducationVisible(featureResolver.isEnabled(FeatureFlag.PROFILE_EDUCATION))
}
