/*
 * Looks up criterion entries by filter section kind, builds a SearchCriteriaModel from alert
 * criteria, and fetches autosuggestions for typed input within a section kind.
 */
package app.data.repository

import app.listing2.AutoSuggestModel
import app.listing2.AlertCriteriaModel
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single

interface JobSearchRepository {
    fun getCriteria(type: FilterSectionKind): Single<List<CriterionEntry>>
    fun getSearchCriteria(params: AlertCriteriaModel): Single<SearchCriteriaModel>
    fun getSuggestions(input: String, type: FilterSectionKind): Single<List<AutoSuggestModel>>
}
