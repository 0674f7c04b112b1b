package section

/**
 * The CV row of the authorized profile section: its button to the CV files and its badge.
 */
interface CvView {
    fun setCvButtonVisible(isVisible: Boolean)
    fun showCvBadge()
    fun hideCvBadge()
}
