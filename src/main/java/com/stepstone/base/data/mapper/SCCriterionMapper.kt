/*
 * Builds CriterionEntry objects from API criteria and stamps each one with the given active flag,
 * country, language and section kind. It can also wrap one entry as a stored search filter.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.ApiCriterion
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SearchFilter
import toothpick.InjectConstructor

@InjectConstructor
class SCCriterionMapper {
    fun toCriteria(apiCriteria: List<ApiCriterion>, active: Boolean, countryCode: String,
                   languageCode: String, type: FilterSectionKind): List<CriterionEntry> {
        return apiCriteria.map { criterionApi -> toCriterion(criterionApi, active, countryCode, languageCode, type) }
    }

    fun toCriterion(criterionApi: ApiCriterion, active: Boolean, countryCode: String,
                    languageCode: String, type: FilterSectionKind): CriterionEntry {
        // The constructor takes only the shared flags; the value and the title are copied from the
        // API item afterwards.
        val criterion = CriterionEntry(active, countryCode, languageCode, type)
        criterion.apply {
            value = criterionApi.value
            title = criterionApi.title
        }

        return criterion
    }

    fun toDbCriteria(criterion: CriterionEntry?): List<SearchFilter> {
        // A null entry gives an empty list; otherwise the list holds exactly one filter built from
        // the entry.
        if (criterion == null) return arrayListOf()

        val searchFilter = SearchFilter()
        searchFilter.setFilterItemData(criterion)

        return listOf(searchFilter)
    }
}
