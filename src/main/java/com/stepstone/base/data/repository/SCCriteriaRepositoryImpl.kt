/*
 * Reads stored search criteria from the database behind RxJava Singles, scoping criterion lookups
 * to the country and language held in PreferencesStorage. Each query runs inside
 * Single.fromCallable, so the database work happens only on subscription, on the caller's
 * scheduler, and exceptions arrive as onError. Alert criteria are loaded by id through the DAO
 * picked by the search type, mapped to a SearchCriteriaModel, then stripped of alert-excluded
 * criteria. Suggestions reuse the same criterion query with a title prefix filter.
 */
package com.stepstone.base.data.repository

import app.data.repository.JobSearchRepository
import app.data.repository.PreferencesStorage
import app.listing2.AlertCriteriaModel
import app.listing2.AutoSuggestModel
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.daoFor
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCriteriaRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCSearchCriteriaMapper,
    private val preferencesRepository: PreferencesStorage
) : JobSearchRepository {

    override fun getCriteria(type: FilterSectionKind): Single<List<CriterionEntry>> {
        return Single.fromCallable { queryCriteriaByType(type) }
    }

    override fun getSearchCriteria(params: AlertCriteriaModel): Single<SearchCriteriaModel> {
        return Single.fromCallable { loadSearchById(params) }
            .map { mapper.searchToSearchModel(it) }
            .doOnSuccess { filterAlerts(it) }
    }

    /**
     * Blank input (empty or only whitespace) yields an empty list without touching the database.
     */
    override fun getSuggestions(input: String, type: FilterSectionKind): Single<List<AutoSuggestModel>> =
        if (input.isNotBlank()) {
            Single.fromCallable { findMatchingCriteriaNames(type, input) }
        } else {
            Single.just(emptyList())
        }

    private fun queryCriteriaByType(type: FilterSectionKind): List<CriterionEntry> =
        databaseHelper.criteriaRepository.getSearchCriteria(
            preferencesRepository.getCountry(),
            preferencesRepository.getLanguage(),
            type
        ).filterNotNull()

    /**
     * If queryForId yields null, the non-null cast throws inside the callable and the Single
     * fails.
     */
    private fun loadSearchById(params: AlertCriteriaModel): SCAbstractSearch = params.searchType
        .daoFor(databaseHelper)
        .queryForId(params.id) as SCAbstractSearch

    // Drops criteria whose section is marked as excluded for alerts
    private fun filterAlerts(model: SearchCriteriaModel) {
        // Replaces the model's list instead of editing it in place; a criterion whose filter item
        // has no parent section throws through the !! and fails the Single.
        model.criteria = model.criteria.filter { !it.filterItem.parentSection!!.excludedLocations.contains("alert") }.toMutableList()
    }

    /**
     * Case-insensitive prefix match: input "dev" keeps the title "Developer" but not "Web
     * Developer".
     */
    private fun findMatchingCriteriaNames(type: FilterSectionKind, input: String): List<AutoSuggestModel> =
        queryCriteriaByType(type)
            .filter { it.title.startsWith(input, ignoreCase = true) }
            .map { AutoSuggestModel(it.title) }
}
