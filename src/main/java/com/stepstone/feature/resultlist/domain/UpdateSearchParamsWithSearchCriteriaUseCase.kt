/*
 * Applies an auto-suggest choice to the current search parameters and mirrors the resulting
 * criteria into the recent search store. buildUseCaseCompletable picks a private helper from the
 * SCAutoCompleteType: what, where with an optional radius, or a location or sector criterion
 * looked up by title. Each helper reads the current criteria from searchParamsRepository with a
 * non-null assertion, so those criteria must already be set.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.data.mapper.SCCriterionMapper
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.log.Logger
import io.reactivex.Completable
import app.data.repository.JobSearchRepository
import app.data.repository.RecentSearchRepository
import app.data.repository.SearchParamsRepository
import app.listing2.AutoSuggestModel
import app.function.CompletableUseCase

class UpdateSearchParamsWithSearchCriteriaUseCase @Inject
constructor(private val criteriaRepository: JobSearchRepository,
            private val searchParamsRepository: SearchParamsRepository,
            private val recentSearchRepository: RecentSearchRepository,
            private val criterionMapper: SCCriterionMapper,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread,
            rxFactory: SCRxFactory) : CompletableUseCase<UpdateSearchParamsWithSearchCriteriaUseCase.SearchParams>(threadExecutor, postExecutionThread, rxFactory) {

    private fun updateWhat(what: AutoSuggestModel): Completable {
        // fromCallable defers the work to subscription, and a null from getCriteria raises inside
        // it, so it arrives as onError; the saved criteria differ from the current ones only in
        // what.
        return Completable.fromCallable {
            recentSearchRepository.saveCriteria( searchParamsRepository.getCriteria()!!.copy(what = what) )
            searchParamsRepository.setSuggestion(what)
            Unit
        }
    }

    private fun updateWhereOrRadius(where: String,
                                    radius: Int?): Completable {

        // A non-null radius, including 0, selects updateWhereWithRadius: radius 25 saves where
        // with radius 25 and calls setParam(where, 25), while null saves only where and calls
        // setSortKey(where).
        return radius?.let {
                    updateWhereWithRadius(where, it)
                }
                ?: run {
                    updateWhere(where)
                }
    }

    private fun updateWhere(where: String): Completable {
        return Completable.fromCallable {
            recentSearchRepository.saveCriteria( searchParamsRepository.getCriteria()!!.copy(where = where) )
            searchParamsRepository.setSortKey(where)
            Unit
        }
    }

    private fun updateWhereWithRadius(where: String,
                                      radius: Int): Completable {
        return Completable.fromCallable {
            recentSearchRepository.saveCriteria( searchParamsRepository.getCriteria()!!.copy(where = where, radius = radius) )
            searchParamsRepository.setParam(where, radius)
            Unit
        }
    }

    private fun updateCriteria(criterionTitle : String,
                               criterionType: FilterSectionKind): Completable {
        // getCriteria is called as soon as this helper runs, but its Single only does its work on
        // subscription; the first criterion whose title equals criterionTitle is mapped, or null
        // when none matches.
        return  Completable.fromSingle(criteriaRepository.getCriteria(criterionType)
                .map { criterionMapper.toDbCriteria(it.firstOrNull({ c -> c.title == criterionTitle })) }
                .map {
                    // Criteria are read only after replaceFilters, so the saved criteria are those
                    // present once the filters are replaced.
                    searchParamsRepository.replaceFilters(it)
                    recentSearchRepository.saveCriteria(searchParamsRepository.getCriteria()!!)

                })
    }

    override fun buildUseCaseCompletable(params: SearchParams?): Completable{
        // Null params are reported through onError rather than thrown while the Completable is
        // built.
        if (params == null) return Completable.error(IllegalArgumentException("Params must be provided"))
        val type = params.type
        return  if (type == SCAutoCompleteType.What || type == SCAutoCompleteType.SearchBarWhat) {
            updateWhat(params.model)
        }
        else if (type == SCAutoCompleteType.Where || type == SCAutoCompleteType.SearchBarWhere) {
            updateWhereOrRadius(params.model.description, params.radius)
        }
        else if (type == SCAutoCompleteType.LocationsList || type == SCAutoCompleteType.SearchBarLocationsList) {
            updateCriteria(params.model.description, FilterSectionKind.LOCATIONS)
        }
        else if (type == SCAutoCompleteType.SectorsList || type == SCAutoCompleteType.SearchBarSectorsList) {
            updateCriteria(params.model.description, FilterSectionKind.SECTORS)
        }
        else {
            // Any other type is only logged and completes without changing anything.
            Logger.d("Only search related types should result in criteria update!")
            return Completable.complete()
        }
    }

    // radius is read only for the Where and SearchBarWhere types; model.description serves as the
    // where text and as the criterion title.
    class SearchParams(val model:AutoSuggestModel, val type: SCAutoCompleteType, val radius:Int? )
}
