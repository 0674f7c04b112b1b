/*
 * Rebuilds the first result-list page from cached search offers plus freshly fetched attractor
 * recommendations. The cached offers are composed against the given search criteria, the attractor
 * offers are fetched with a page size of seven, and both Singles are zipped so the page is built
 * only when both succeed. Clearing the use case disposes its subscriptions and clears the cached
 * search results.
 */
package com.stepstone.feature.resultlist.domain

import io.reactivex.Single
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import search.list.JobSearchListModel
import toothpick.InjectConstructor
import io.reactivex.rxkotlin.Singles

@InjectConstructor
class ReloadAttractorUseCase(
    private val getSearchOffersInteractor: GetSearchOffersInteractor,
    private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
    private val fetchAttractorInteractor: FetchAttractorInteractor,
    private val composeResultListFirstPageInteractor: ComposeResultListFirstPageInteractor,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<JobSearchListModel, SearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SearchCriteriaModel?): Single<JobSearchListModel> =
        if (params == null) {
            Single.error(NoSearchCriteria())
        } else {
            // zip subscribes to both sources and fails as soon as either fails, so an error
            // fetching recommendations also discards the cached offers for this call.
            Singles.zip(
                getCachedOffers(params),
                fetchAttractorRecommendations()
            )
                .map { (searchResult, recommendations) ->
                    composeResultListFirstPageInteractor.buildFirstPage(
                        searchResult = searchResult,
                        recommendations = recommendations,
                        searchCriteriaModel = params
                    )
                }
        }

    override fun clear() {
        // Disposing first stops any running reload before the cached results it reads are cleared.
        dispose()
        getSearchOffersInteractor.clearSearchResults()
    }

    private fun fetchAttractorRecommendations(): Single<List<OfferListItem.Offer>> =
        fetchAttractorInteractor.fetchAttractorOffers(
            PAGE_SIZE
        )

    private fun getCachedOffers(params: SearchCriteriaModel): Single<JobSearchListModel> = getSearchOffersInteractor
        .searchOffers
        .flatMap {
            composeSearchOffersInteractor.composeSearchOffers(it, params)
        }

    companion object {
        private const val PAGE_SIZE = 7
    }
}
