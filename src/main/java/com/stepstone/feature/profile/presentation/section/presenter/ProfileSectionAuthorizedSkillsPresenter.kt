/*
 * On attach, shows the skills item only when SHOW_SKILLS is enabled, then shows or hides the
 * skills badge from the notice repository. Both steps call the view null-safely, so nothing
 * happens without a view.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.SkillsItemPresenter
import section.SkillsView
import repository.ProfileSectionNoticeRepository

class ProfileSectionAuthorizedSkillsPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
) : BasePresenter<SkillsView>(), SkillsItemPresenter {

    override fun attachView(mvpView: SkillsView) {
        super.attachView(mvpView)
        updateSkillsFlag()
        updateNoticeState()
    }

    /**
     * The repository value is read on every attach and never cached in this presenter.
     */
    private fun updateNoticeState() {
        when (profileSectionNoticeRepository.isSkillsBadgeVisible()) {
            true -> view?.showSkillsBadge()
            false -> view?.hideSkillsBadge()
        }
    }

    private fun updateSkillsFlag() {
        view?.setSkillsVisible(featureResolver.isEnabled(FeatureFlag.SHOW_SKILLS))
    }
}
