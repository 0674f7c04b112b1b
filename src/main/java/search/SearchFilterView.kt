/*
 * Filter view: shows criteria results, sets a page, and reads the current criteria.
 */
package search

import com.stepstone.base.domain.model.SearchCriteriaModel

interface SearchFilterView {

    fun showResults(model: SearchCriteriaModel)

    fun setPage(page: Int)

    fun getCurrentModel(): SearchCriteriaModel
}
