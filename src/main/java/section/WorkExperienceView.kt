package section

/**
 * The work experience row of the authorized profile section and its "new" badge.
 */
interface WorkExperienceView {
    fun setWorkExperienceVisible(visible: Boolean)
    fun showWorkExperienceBadge()
    fun hideWorkExperienceBadge()
}
