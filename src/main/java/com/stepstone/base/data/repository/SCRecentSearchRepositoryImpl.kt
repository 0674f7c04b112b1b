/*
 * Keeps a per-country history of executed searches in the search history DAO and keeps the
 * automatic job alert preference pointed at the newest search. Writes map a SearchCriteriaModel to
 * a SavedSearch for the current country, stamp it with the time from the date provider, save it,
 * and then call clearRecentSearches. Reads wrap DAO results with toOptional, so a missing row
 * gives an empty Result. Most methods are wrapped in Rx fromCallable, so no database work happens
 * until subscription. saveCriteria, getSearchDataSync and clearRecentSearches run at once on the
 * caller's thread.
 */
package com.stepstone.base.data.repository

import timber.log.Timber

import app.util.mapValue
import app.util.orElse
import app.util.toOptional
import app.listing2.RecentSearchModel
import app.data.repository.PreferencesStorage
import app.data.repository.RecentSearchRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCRecentSearchMapper
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import java.sql.SQLException
import javax.inject.Singleton
import toothpick.InjectConstructor
import result.Result

@Singleton
@InjectConstructor
class SCRecentSearchRepositoryImpl(
    private val preferencesRepository: PreferencesStorage,
    private val databaseHelper: SCDatabaseHelper,

    private val searchCriteriaMapper: SCSearchCriteriaMapper,
    private val recentSearchMapper: SCRecentSearchMapper,
    private val dateProvider: SCDateProvider
) : RecentSearchRepository {


    /**
     * Runs synchronously. The record is stamped with the current time before it is saved, so the
     * stored execution time belongs to this run.
     */
    override fun saveCriteria(searchData: SearchCriteriaModel) {
        val dao = databaseHelper.searchHistoryDao
        val nowDate = dateProvider.currentTimeInMillis
        dao.mergeAndSave(
            searchCriteriaMapper.toSearchDbModel(searchData, preferencesRepository.getCountry())
                .apply {
                    dateExecuted = nowDate
                }
        )

        // Comes after the save so that the preference reconciliation reads the table with this
        // search in it.
        clearRecentSearches()
    }

    /**
     * Loads the row by id, sets its execution time to now and saves it again through mergeAndSave,
     * then reconciles the job alert preference.
     */
    override fun deleteRecentSearch(searchId: Int): Completable = Completable
        .fromCallable {
            val dao = databaseHelper.searchHistoryDao
            dao.queryForId(searchId).apply {
                dateExecuted = dateProvider.currentTimeInMillis
                dao.mergeAndSave(this)
            }
            clearRecentSearches()
        }

    /**
     * Emits whatever findSimilar returns for the given search. Nothing is written here.
     */
    override fun insertRecentSearch(recentSearch: SavedSearch): Single<List<SavedSearch>> = Single.fromCallable {
        databaseHelper.searchHistoryDao
            .findSimilar(recentSearch)
    }

    /**
     * Gives the latest search for the stored country, or an empty Result when the DAO returns
     * null. getSearchFilters, getLastSearchResult and getLastSearchDataResult all build on this.
     */
    override fun getRecentSearchesResult(): Single<Result<SavedSearch>> {
        return Single.fromCallable {
            databaseHelper.searchHistoryDao.findLatest(preferencesRepository.getCountry()).toOptional()
        }
    }

    /**
     * Hands the id and the current time to setAndSave. Unlike the other writes, this does not
     * reconcile the job alert preference afterwards.
     */
    override fun removeSearch(searchId: Int): Completable {
        return Completable
            .fromCallable {
                val dao = databaseHelper.searchHistoryDao
                dao.setAndSave(searchId, dateProvider.currentTimeInMillis)
            }
    }

    override fun updateSearch(recentSearch: SavedSearch): Completable {
        return Completable.fromCallable {
            databaseHelper.searchHistoryDao.create(recentSearch)
            clearRecentSearches()
        }
    }

    /**
     * Uses findLatestWithDescription rather than findLatest. The pair holds the search id taken
     * from the mapped RecentSearchModel and the criteria mapped back from the same row.
     */
    override fun getSearchCriteriaWithIndex(): Single<Result<Pair<Int, SearchCriteriaModel>>> {
        return Single.fromCallable {
            databaseHelper.searchHistoryDao.findLatestWithDescription(preferencesRepository.getCountry()).toOptional()
        }
            .map {
                it.mapValue { recentSearch ->
                    Pair(
                        recentSearchMapper.toRecentSearchModel(recentSearch).searchId,
                        searchCriteriaMapper.searchToSearchModel(recentSearch)
                    )
                }
            }
    }

    /**
     * Emits the latest search's criteria collection, or an empty set when there is no latest
     * search.
     */
    override fun getSearchFilters(): Single<Collection<SearchFilter>> {
        return getRecentSearchesResult()
            .map(RecentSearchItemsExtractor)
    }

    override fun getLastSearchResult(): Single<Result<SearchCriteriaModel>> {
        return getRecentSearchesResult()
            .map { it.mapValue(searchCriteriaMapper::searchToSearchModel) }
    }

    override fun observeRecentSearches(): Observable<List<SavedSearch>> {
        // Observable.fromCallable emits the one list and then completes; it does not keep watching
        // the table.
        return Observable.fromCallable {
            try {
                databaseHelper.searchHistoryDao.findRecentByCountry(preferencesRepository.getCountry())
            } catch (sqlException: SQLException) {
                Timber.d("cannot fetch recent searches : %s", sqlException.localizedMessage)
                // The exception is only logged at debug level and then rethrown, so subscribers
                // still get it through onError.
                throw sqlException
            }
        }
    }

    /**
     * This runs the same path as getSearchDataSync, deferred until subscription.
     */
    override fun fetchSearchData(searchData: SearchCriteriaModel): Single<RecentSearchModel> {
        return Single.fromCallable { getSearchDataSync(searchData) }
    }

    /**
     * Does the same steps as saveCriteria but returns the saved record mapped to a
     * RecentSearchModel. That model is built from the in-memory object that was just saved.
     */
    override fun getSearchDataSync(searchData: SearchCriteriaModel): RecentSearchModel {
        var dao = databaseHelper.searchHistoryDao
        val nowDate = dateProvider.currentTimeInMillis
        val recentSearch = searchCriteriaMapper.toSearchDbModel(searchData, preferencesRepository.getCountry()).apply {
            dateExecuted = nowDate
        }
        dao.mergeAndSave(recentSearch)

        clearRecentSearches()

        return recentSearchMapper.toRecentSearchModel(recentSearch)
    }

    override fun getLastSearchDataResult(): Single<Result<RecentSearchModel>> {
        return getRecentSearchesResult()
                .map { it.mapValue(recentSearchMapper::toRecentSearchModel) }
    }

    /**
     * Compares the latest search for the country with the search stored under lastWhatId in the
     * automatic job alert data. If that stored search no longer exists, or its what description
     * differs, lastWhatId moves to the latest search and the viewed-listing list is emptied.
     * Example: lastWhatId 5 has description "Java" and the latest search 9 has "Kotlin", so the
     * result is lastWhatId 9 with an empty list. Equal descriptions leave the preference
     * untouched.
     */
    override fun clearRecentSearches() {
        val savedSearchesDatabaseTable = databaseHelper.searchHistoryDao
        // Check the difference of what descriptions between saved preference and top of the search history
        val topSavedSearch = savedSearchesDatabaseTable.findLatest(preferencesRepository.getCountry())

        // A latest search that is null or has a blank what description skips reconciliation
        // entirely.
        if (!topSavedSearch?.what?.description.isNullOrBlank()) {
            val searchPreference = preferencesRepository.getAutomaticJobAlertData()
            val lastSearch = savedSearchesDatabaseTable.queryForId(searchPreference.lastWhatId)
            when {
                lastSearch == null -> preferencesRepository.setAutomaticJobAlertData(
                    searchPreference.copy(
                        lastWhatId = topSavedSearch.searchId,
                        viewedListingSinceWhatChange = listOf()
                    ))
                // The when has no else branch, so matching descriptions fall through with no
                // write.
                lastSearch.what.description != topSavedSearch.what.description -> preferencesRepository.setAutomaticJobAlertData(
                    searchPreference.copy(
                        lastWhatId = topSavedSearch.searchId,
                        viewedListingSinceWhatChange = listOf()
                    ))
            }
        }
    }

    /**
     * This uses createOrUpdate instead of mergeAndSave. The timestamp and sync order matches
     * getSearchDataSync.
     */
    override fun loadSearchData(searchData: SearchCriteriaModel): Single<RecentSearchModel> {
        return Single.fromCallable {
            var dao = databaseHelper.searchHistoryDao
            val nowDate = dateProvider.currentTimeInMillis
            val recentSearch = searchCriteriaMapper.toSearchDbModel(searchData, preferencesRepository.getCountry()).apply {
                dateExecuted = nowDate
            }
            dao.createOrUpdate(recentSearch)

            clearRecentSearches()

            // The model is mapped only after the save and the reconciliation have both finished.
            recentSearchMapper.toRecentSearchModel(recentSearch)
        }
    }

    /**
     * Emits an empty Result when no row has this id.
     */
    override fun getSearchById(id: Int): Single<Result<SavedSearch>> {
        return Single.fromCallable {
            databaseHelper.searchHistoryDao
                .queryForId(id).toOptional()
        }
    }

    /**
     * Function object that extracts the criteria collection from a saved search.
     * RecentSearchItemsExtractor uses it.
     */
    private object RecentSearchToRecentItems : (SavedSearch) -> Collection<SearchFilter> {
        override fun invoke(recentSearch: SavedSearch): Collection<SearchFilter> {
            return recentSearch.criteria
        }
    }

    /**
     * Passed to Single.map in getSearchFilters to turn an optional latest search into its filters.
     */
    private object RecentSearchItemsExtractor : (Result<SavedSearch>) -> Collection<SearchFilter> {
        override fun invoke(recentSearchOptional: Result<SavedSearch>): Collection<SearchFilter> {
            // orElse supplies the value used when the optional is empty, here an empty set.
            return recentSearchOptional.mapValue(RecentSearchToRecentItems).orElse(setOf())
        }
    }
}
