/*
 * Supplies autocomplete suggestions as RxJava Singles from two sources: the remote autosuggest and
 * languages endpoints, and the local table of recent searches. The network paths first check
 * connectivity. Then, on subscription, they build a request with the request factory, run it
 * synchronously through the request manager, and map the response to AutoSuggestModel lists
 * through small function objects. The local path queries grouped recent searches by country and by
 * the column chosen for the autocomplete type, then converts the rows according to that type.
 */
package com.stepstone.base.core.autocomplete.data.repository

import app.api.response.AutosuggestResponseData
import app.api.response.LanguagesResponse
import app.listing2.AutoSuggestModel
import app.listing2.LanguagesSuggestionModel
import app.network.applications.AutosuggestResponse
import app.network.applications.JobListResponse
import util.exhaustive
import mapping.toListingModel
import io.reactivex.Single
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAutoSuggestMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Singleton
import suggest.SuggestionService
import toothpick.InjectConstructor

/**
 * Toothpick builds this class through its constructor. As a singleton it shares one request
 * manager, mapper and database helper across all callers, and it holds no mutable state of its
 * own.
 */
@InjectConstructor
@Singleton
internal class SCFetchAutoCompleteDataRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val autoSuggestMapper: SCAutoSuggestMapper,
    private val connectionChecker: SCConnectionChecker,
    private val databaseHelper: SCDatabaseHelper
) : SuggestionService {

    override fun fetchSuggestions(
        input: String,
        types: ArrayList<String>
    ): Single<List<AutoSuggestModel>> {
        // Connectivity is checked when the method is called, not when the Single is subscribed. A
        // Single created while online still runs its request if the connection drops before
        // subscription.
        if (!connectionChecker.isConnected) return Single.error(NoConnectionError())

        // Building the request and the blocking executeSync both run on the subscribing thread, so
        // the caller chooses the scheduler. Any exception thrown in these steps reaches the
        // subscriber as onError. For example, types ["a", "b"] become a two-element array passed
        // along with the input text.
        return Single.fromCallable { requestFactory.createAutosuggestRequest(input, types.toTypedArray()) }
            .map { request -> requestManager.executeSync(request) }
            .map(ResponseDataExtractor)
            .map { responseData ->
                autoSuggestMapper.toAutoSuggestModels(responseData.items)
            }
    }

    override fun fetchSuggestionsByCountry(
        countryCode: String,
        autocompleteType: SCAutoCompleteType
    ): Single<List<AutoSuggestModel>> {
        // There is no connectivity check here because the rows come from the local database, and
        // the query runs only on subscription.
        return Single
            .fromCallable { databaseHelper.searchHistoryDao.findRecentGrouped(countryCode, autocompleteType.toFieldName()) }
            .map {
                // Only the what and where types use their rows. What-type rows have their what
                // text converted through the mapper, and where-type rows have their where text
                // wrapped as the description. Every other type yields an empty list, whatever the
                // query returned.
                when (autocompleteType) {
                    SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> it.convertRecentSearches()
                    SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> it.convertWhereSearches()
                    SCAutoCompleteType.Skills -> listOf()
                    SCAutoCompleteType.Questionnaire -> listOf()
                    SCAutoCompleteType.JobTittle -> listOf()
                    SCAutoCompleteType.Company -> listOf()
                    is SCAutoCompleteType.Languages -> listOf()
                    SCAutoCompleteType.LocationsList -> listOf()
                    SCAutoCompleteType.SectorsList -> listOf()
                    SCAutoCompleteType.SearchBarLocationsList -> listOf()
                    SCAutoCompleteType.SearchBarSectorsList -> listOf()
                }.exhaustive
            }
    }

    override fun fetchRelatedSuggestions(suggestionModel: LanguagesSuggestionModel):
            Single<List<AutoSuggestModel>> {
        if (!connectionChecker.isConnected) return Single.error(NoConnectionError())

        // A response with no data block becomes an empty LanguagesResponse. If its languages list
        // is null, SuggestionItemsMapper returns null, and RxJava's map reports that as an error
        // instead of an empty list.
        return Single.fromCallable {
            // The selected suggestion's keyword and its excludedIds are both passed into the
            // languages search request.
            requestFactory.createLanguagesSearchRequest(
                suggestionModel.keyword,
                suggestionModel.excludedIds
            )
        }
            .map { request -> requestManager.executeSync(request) }
            .map(ResponseItemsMapper)
            .map { languagesResponse ->
                SuggestionItemsMapper(languagesResponse)
            }
    }

    /**
     * Recent what searches go through the auto-suggest mapper, while where searches are wrapped
     * directly as descriptions.
     */
    private fun List<SavedSearch>.convertRecentSearches(): List<AutoSuggestModel> =
        map { autoSuggestMapper.toAutoSuggestModel(it.what) }

    private fun List<SavedSearch>.convertWhereSearches(): List<AutoSuggestModel> =
        map { AutoSuggestModel(description = it.where) }

    // Column of the recent searches table that holds the value for the given type
    private fun SCAutoCompleteType.toFieldName() = when (this) {
        SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> "what"
        SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> "where"
        // Skills reads the what column, but fetchSuggestionsByCountry still returns an empty list
        // for Skills.
        SCAutoCompleteType.Skills -> "what"
        SCAutoCompleteType.Questionnaire -> ""
        SCAutoCompleteType.JobTittle -> ""
        SCAutoCompleteType.Company -> ""
        is SCAutoCompleteType.Languages -> ""
        SCAutoCompleteType.LocationsList -> ""
        SCAutoCompleteType.SectorsList -> ""
        SCAutoCompleteType.SearchBarLocationsList -> ""
        SCAutoCompleteType.SearchBarSectorsList -> ""
    }.exhaustive

    /**
     * A stateless singleton function used as a map step that pulls the payload out of the
     * autosuggest network response.
     */
    private object ResponseDataExtractor : (AutosuggestResponse) -> AutosuggestResponseData {
        override fun invoke(networkResponse: AutosuggestResponse): AutosuggestResponseData {
            return networkResponse.data
        }
    }

    /**
     * Substitutes an empty LanguagesResponse when the response carries no data, so the next step
     * always receives a non-null value.
     */
    private object ResponseItemsMapper : (JobListResponse) -> LanguagesResponse {
        override fun invoke(networkResponse: JobListResponse): LanguagesResponse {
            return networkResponse.data ?: LanguagesResponse()
        }
    }

    private object SuggestionItemsMapper : (LanguagesResponse) -> List<AutoSuggestModel>? {
        override fun invoke(networkResponse: LanguagesResponse): List<AutoSuggestModel>? {
            // Converts each language item with toListingModel and yields null, not an empty list,
            // when languages is null.
            return networkResponse.languages?.map { item -> item.toListingModel() }
        }
    }
}
