/*
 * Loads location or sector criteria for autocomplete and puts an "all locations" or "all sectors"
 * label entry at the top. The autocomplete type selects both the filter section and the label
 * string. The repository's Single is then mapped to a copy of the list with a label-only
 * CriterionEntry at index 0. Any other type, or null, produces an error Single.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import io.reactivex.Single
import app.data.repository.JobSearchRepository
import app.function.SingleUseCase
import app.strings.StringIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class GetPredefinedSuggestionsListUseCase(
        private val criteriaRepository: JobSearchRepository,
        private val resourcesRepository: SCResourcesRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : SingleUseCase<List<CriterionEntry>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCAutoCompleteType?): Single<List<CriterionEntry>> {
        return when (params) {
            // Plain and search-bar variants share a section and label, e.g. SearchBarSectorsList
            // maps to SECTORS with the all-sectors label.
            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList -> getCriteriaList(FilterSectionKind.LOCATIONS, StringIds.search_form_all_locations_label)
            SCAutoCompleteType.SectorsList,
            SCAutoCompleteType.SearchBarSectorsList -> getCriteriaList(FilterSectionKind.SECTORS, StringIds.search_form_all_sectors_label)
            else -> Single.error(IllegalArgumentException("wrong type provided!"))
        }
    }

    private fun getCriteriaList(criteriaType: FilterSectionKind, label: Int): Single<List<CriterionEntry>> {
        return criteriaRepository.getCriteria(criteriaType)
                .map { it.prependLabel(label) }
    }

    /**
     * Works on a copy, so the repository's list is left unchanged. An empty criteria list becomes
     * a single-item list that holds only the label.
     */
    private fun List<CriterionEntry>.prependLabel(label: Int): List<CriterionEntry> {
        return this.toMutableList().also {
            it.add(0, createLabelItem(label))
        }
    }

    private fun createLabelItem(label: Int): CriterionEntry {
        // Only title is set on the label entry; every other field keeps the default from the
        // no-argument constructor.
        return CriterionEntry().apply {
            title = resourcesRepository.getString(label)
        }
    }
}
