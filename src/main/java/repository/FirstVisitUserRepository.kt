package repository

/**
 * Page views of the first-visit (onboarding) screens.
 */
interface FirstVisitUserRepository {
    fun trackWherePage()
    fun trackJobAlertsPage()
    fun trackSkillsAndCategoriesPage()
    fun trackWhatPage()
    fun trackIntroductionPage()
    fun trackWhatSummaryPage()
    fun trackWhereSummaryPage()
}
