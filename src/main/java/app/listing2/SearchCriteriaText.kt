/*
 * Two extensions join a SearchCriteriaModel's location filters or sector filters into one string,
 * using each filter item's title and commas by default.
 */
package app.listing2

import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel

fun SearchCriteriaModel.joinCriterionNames(
    defaultSeparator: String = ",",
    defaultTransform: ((SearchFilter) -> CharSequence) = {
        it.filterItem.title
    }
): String {
    // Titles A and B give A,B, and no filters give an empty string.
    return getLocationCriteria().joinToString(separator = defaultSeparator, transform = defaultTransform)
}

fun SearchCriteriaModel.joinFilterNames(
    defaultSeparator: String = ",",
    defaultTransform: ((SearchFilter) -> CharSequence) = {
        it.filterItem.title
    }
): String {
    return getSectorCriteria().joinToString(separator = defaultSeparator, transform = defaultTransform)
}
