package section

/**
 * The profile details (questionnaire) row of the authorized profile section.
 */
interface ProfileDetailsView {
    fun setProfileDetailsVisible(visible: Boolean)
}
