package labels

import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * The search's keywords as typed or chosen; empty when the search has none.
 */
fun buildKeywordsText(searchCriteriaModel: SearchCriteriaModel): String = searchCriteriaModel.what.value.orEmpty()

/**
 * Keywords and place of the search joined with ", ", leaving out whichever part is blank; the place
 * is the chosen locations when there are any, else the free-text place.
 */
fun buildSearchText(searchCriteriaModel: SearchCriteriaModel): String =
    listOf(buildKeywordsText(searchCriteriaModel), searchCriteriaModel.displayText)
        .filter { it.isNotBlank() }
        .joinToString(", ")
