/*
 * Keeps recent searches as SavedSearch rows and turns SearchCriteriaModel values into
 * RecentSearchModel data. Many reads wrap their value in a Result, so a missing search can come
 * back as a value instead of an error. Updates can be followed through observeRecentSearches.
 */
package app.data.repository

import result.Result
import app.listing2.RecentSearchModel
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface RecentSearchRepository {
    /**
     * Synchronous with no return value, unlike the Rx-based insert and update.
     */
    fun saveCriteria(data: SearchCriteriaModel)
    fun deleteRecentSearch(searchId: Int): Completable
    /**
     * Emits the resulting list of saved searches rather than just completing.
     */
    fun insertRecentSearch(recentSearch: SavedSearch): Single<List<SavedSearch>>
    fun getRecentSearchesResult(): Single<Result<SavedSearch>>
    fun removeSearch(searchId: Int): Completable
    fun updateSearch(recentSearch: SavedSearch): Completable
    /**
     * Pairs the criteria with an Int index inside the Result.
     */
    fun getSearchCriteriaWithIndex(): Single<Result<Pair<Int, SearchCriteriaModel>>>
    fun getSearchFilters(): Single<Collection<SearchFilter>>
    fun getLastSearchResult(): Single<Result<SearchCriteriaModel>>
    fun observeRecentSearches(): Observable<List<SavedSearch>>
    fun fetchSearchData(searchData: SearchCriteriaModel): Single<RecentSearchModel>
    /**
     * Synchronous counterpart of fetchSearchData and loadSearchData, which take the same input.
     */
    fun getSearchDataSync(searchData: SearchCriteriaModel): RecentSearchModel
    fun getLastSearchDataResult(): Single<Result<RecentSearchModel>>
    /**
     * Synchronous clear with no Completable to wait on.
     */
    fun clearRecentSearches()
    fun loadSearchData(searchData: SearchCriteriaModel): Single<RecentSearchModel>
    fun getSearchById(id: Int): Single<Result<SavedSearch>>
}
