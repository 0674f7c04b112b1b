/*
 * On attach, shows the languages item only when PROFILE_LANGUAGES is enabled, then shows or hides
 * its badge from the notice repository. Both steps go through a null-safe view call, so nothing
 * happens without a view.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import feature.FeatureResolver
import app.base.BasePresenter
import javax.inject.Inject
import app.experiments.FeatureFlag
import section.LanguagesItemPresenter
import section.LanguagesView
import repository.ProfileSectionNoticeRepository

class ProfileSectionAuthorizedLanguagesPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
) : BasePresenter<LanguagesView>(), LanguagesItemPresenter {

    override fun attachView(mvpView: LanguagesView) {
        super.attachView(mvpView)
        updateLanguagesFlag()
        updateNoticeState()
    }

    private fun updateNoticeState() {
        // The badge state is read fresh on each attach, so a change stored in the repository
        // appears at the next attach.
        when (profileSectionNoticeRepository.isLanguagesBadgeVisible()) {
            true -> view?.showLanguagesBadge()
            false -> view?.hideLanguagesBadge()
        }
    }

    private fun updateLanguagesFlag() =
        view?.setLanguagesVisible(featureResolver.isEnabled(FeatureFlag.PROFILE_LANGUAGES))
}
