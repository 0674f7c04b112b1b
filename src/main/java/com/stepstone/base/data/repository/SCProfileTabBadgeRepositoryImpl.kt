package com.stepstone.base.data.repository

import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.domain.repository.IntercomRepository
import app.data.repository.PreferencesStorage
import repository.ProfileSectionNoticeRepository
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCProfileTabBadgeRepositoryImpl(
		private val featureResolver: FeatureResolver,
		private val preferencesRepository: PreferencesStorage,
		private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
		private val sessionUtil: SCSessionUtil,
		private val intercomRepository: IntercomRepository
) : ProfileBadgeRepository {

	// Read once, on first access
	private val badgeShownFlag: Boolean by lazy {
		// When the preference was never written, the default is the negation of the show-once
		// flag: with show-once enabled the badge counts as not yet shown, and with it disabled it
		// counts as already shown.
		preferencesRepository.getBooleanPreference(WAS_PROFILE_BADGE_ALREADY_SHOWN, featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_PROFILE_BADGE_ONCE).not())
	}

	private fun hasProfileSectionNotice(): Boolean =
			profileSectionNoticeRepository.run {
				isCvBadgeVisible() || isWorkExperienceBadgeVisible() || isLanguagesBadgeVisible() || isSkillsBadgeVisible()
			}

	override fun markProfileTabVisited() {
		preferencesRepository.setBoolean(WAS_PROFILE_BADGE_ALREADY_SHOWN, true)
	}

	override fun shouldShowBadge(): Boolean {
		return hasProfileSectionNotice() && preferencesRepository.getBooleanPreference(IS_BADGE_DISMISSED, false).not() && sessionUtil.isLoggedIn()
	}

	override fun hasBadge(): Boolean {
		// Because && binds tighter than ||, the last three conditions form one group: a logged-out
		// user sees the badge only with the continuous flag on and the badge not yet shown. Unread
		// messages alone are always enough to show the badge.
		return intercomRepository.unreadCount() > 0 || shouldShowBadge() || sessionUtil.isLoggedIn().not() &&
				featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_PROFILE_BADGE_CONTINUOUSLY) && isBadgeAlreadyShown().not()
	}

	override fun clearBadge() {
		preferencesRepository.setBoolean(IS_BADGE_DISMISSED, true)
	}

	/**
	 * Reflects the stored value at first access only, so a later call to markBadgeAlreadyShown
	 * does not change it for this singleton instance.
	 */
	private fun isBadgeAlreadyShown() = badgeShownFlag

	companion object {
		private const val WAS_PROFILE_BADGE_ALREADY_SHOWN = "wasProfileBadgeAlreadyShown"
		private const val IS_BADGE_DISMISSED = "isBadgeDismissed"
	}
}
