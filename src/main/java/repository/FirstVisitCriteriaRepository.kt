package repository

/**
 * Events of the first-visit (onboarding) screens: skills, categories, alert creation and skipping.
 */
interface FirstVisitCriteriaRepository {
    fun trackSkillsAdded()
    fun trackProfileSkillsPresent()
    fun trackS2sSkillsAdded()
    fun trackUserSkillsAdded()
    fun trackCreateAlertEmptyFields()
    fun trackNoAlertOrPush()
    fun trackCategorySelected(selectableCategory: String)
    fun trackProfileSkillsNotPresent()
    fun trackSkip()
    fun trackCreateAlertConsent(consent: String)
    fun trackJd2sSkillsAdded()
    fun trackNavigationClicked()
    fun trackAutoSuggestShown()
    fun trackAutoSuggestHidden()
}
