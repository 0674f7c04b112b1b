/*
 * On attach, sets the work experience item's visibility from PROFILE_WORK_EXPERIENCE, then shows
 * or hides its badge from the notice repository. Both steps call the view null-safely, so they do
 * nothing when there is no view.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.WorkExperienceItemPresenter
import section.WorkExperienceView
import repository.ProfileSectionNoticeRepository

class ProfileSectionAuthorizedWorkExperiencePresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
) : BasePresenter<WorkExperienceView>(), WorkExperienceItemPresenter {

    private fun updateNoticeState() {
        when (profileSectionNoticeRepository.isWorkExperienceBadgeVisible()) {
            true -> view?.showWorkExperienceBadge()
            false -> view?.hideWorkExperienceBadge()
        }
    }

    /**
     * The flag is applied before the badge, the same order the other section presenters here use.
     */
    override fun attachView(mvpView: WorkExperienceView) {
        super.attachView(mvpView)
        updateWorkExperienceFlag()
        updateNoticeState()
    }

    private fun updateWorkExperienceFlag() {
        view?.setWorkExperienceVisible(featureResolver.isEnabled(FeatureFlag.PROFILE_WORK_EXPERIENCE))
    }
}
