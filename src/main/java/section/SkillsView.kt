package section

/**
 * The skills row of the authorized profile section and its "new" badge.
 */
interface SkillsView {
    fun setSkillsVisible(visible: Boolean)
    fun showSkillsBadge()
    fun hideSkillsBadge()
}
