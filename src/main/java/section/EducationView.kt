package section

/**
 * The education row of the authorized profile section.
 */
interface EducationView {
    fun setEducationVisible(visible: Boolean)
}
