package section

/**
 * The languages row of the authorized profile section and its "new" badge.
 */
interface LanguagesView {
    fun setLanguagesVisible(visible: Boolean)
    fun showLanguagesBadge()
    fun hideLanguagesBadge()
}
