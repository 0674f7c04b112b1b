package alerts

import com.stepstone.feature.alerts.domain.model.CriteriaSearchModel

/**
 * Builds the "what" criterion of a search from what the user typed.
 */
object SearchCriteriaFactory {

    /**
     * Free text typed by the user, not picked from the suggestions: it has no suggestion type (job title, company,
     * skill), and its value is the text itself.
     */
    fun fromDescription(description: String): CriteriaSearchModel =
        CriteriaSearchModel(type = FREE_TEXT_TYPE, value = description.trim())

    private const val FREE_TEXT_TYPE = ""
}
