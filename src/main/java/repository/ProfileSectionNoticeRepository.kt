package repository

/**
 * Which profile sections still show their "new" badge; kept across app starts.
 */
interface ProfileSectionNoticeRepository {
    fun isCvBadgeVisible(): Boolean
    fun setCvBadgeVisible(isVisible: Boolean)
    fun isWorkExperienceBadgeVisible(): Boolean
    fun setWorkExperienceBadgeVisible(isVisible: Boolean)
    fun isLanguagesBadgeVisible(): Boolean
    fun setLanguagesBadgeVisible(isVisible: Boolean)
    fun isSkillsBadgeVisible(): Boolean
    fun setSkillsBadgeVisible(isVisible: Boolean)
    fun isJobTitleBadgeVisible(): Boolean
    fun setJobTitleBadgeVisible(isVisible: Boolean)
    fun hideAllBadges()
}
