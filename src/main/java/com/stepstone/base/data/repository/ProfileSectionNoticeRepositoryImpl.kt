/*
 * Stores whether each profile section's notice badge is shown, as one boolean per section in
 * shared preferences under a fixed key. Each getter and setter pair shares one key. The job title
 * badge is read with a default of true; the other four use getBoolean without a default, so their
 * value when nothing is stored depends on SCSharedPreferencesRepository. hideAllBadges sets four
 * of the five flags to false and leaves the job title flag as it is.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Singleton
import repository.ProfileSectionNoticeRepository
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class ProfileSectionNoticeRepositoryImpl(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : ProfileSectionNoticeRepository {

    override fun isCvBadgeVisible() = sharedPreferencesRepository.getBoolean(KEY_CV_VISIBLE)

    override fun setCvBadgeVisible(isVisible: Boolean) {
        sharedPreferencesRepository.putBoolean(KEY_CV_VISIBLE, isVisible)
    }

    override fun isWorkExperienceBadgeVisible() =
        sharedPreferencesRepository.getBoolean(KEY_WORK_EXPERIENCE_VISIBLE)

    override fun setWorkExperienceBadgeVisible(isVisible: Boolean) {
        sharedPreferencesRepository.putBoolean(KEY_WORK_EXPERIENCE_VISIBLE, isVisible)
    }

    override fun isLanguagesBadgeVisible() =
        sharedPreferencesRepository.getBoolean(KEY_LANGUAGES_VISIBLE)

    override fun setLanguagesBadgeVisible(isVisible: Boolean) {
        sharedPreferencesRepository.putBoolean(KEY_LANGUAGES_VISIBLE, isVisible)
    }

    override fun isSkillsBadgeVisible() =
        sharedPreferencesRepository.getBoolean(KEY_SKILLS_VISIBLE)

    override fun setSkillsBadgeVisible(isVisible: Boolean) {
        sharedPreferencesRepository.putBoolean(KEY_SKILLS_VISIBLE, isVisible)
    }

    /**
     * A missing key reads as visible, so this badge shows until setJobTitleBadgeVisible(false) is
     * stored.
     */
    override fun isJobTitleBadgeVisible(): Boolean =
        sharedPreferencesRepository.getBooleanOrDefault(KEY_JOB_TITLE_VISIBLE, true)

    override fun setJobTitleBadgeVisible(isVisible: Boolean) {
        sharedPreferencesRepository.putBoolean(KEY_JOB_TITLE_VISIBLE, isVisible)
    }

    override fun hideAllBadges() {
        setCvBadgeVisible(false)
        setWorkExperienceBadgeVisible(false)
        setLanguagesBadgeVisible(false)
        setSkillsBadgeVisible(false)
    }

    /**
     * These are the stored preference names; renaming one orphans values already saved under the
     * old name.
     */
    companion object {
        private const val KEY_CV_VISIBLE = "showCvBadge"
        private const val KEY_WORK_EXPERIENCE_VISIBLE = "showWorkExperienceBadge"
        private const val KEY_LANGUAGES_VISIBLE = "showLanguagesBadge"
        private const val KEY_SKILLS_VISIBLE = "showSkillsBadge"
        private const val KEY_JOB_TITLE_VISIBLE = "showJobTitleBadge"
    }
}
