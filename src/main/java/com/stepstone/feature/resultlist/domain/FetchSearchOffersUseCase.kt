/*
 * Loads one page of job search results as a JobSearchListModel. The search result is fetched first
 * and then composed with the search criteria. On the first page, that composed result is also
 * zipped with up to seven attractor offers and built into a first page. Later pages skip
 * recommendations entirely. Null params fail with IllegalStateException, and dispose also clears
 * the search interactor's stored results.
 */
package com.stepstone.feature.resultlist.domain

import app.function.SingleUseCase
import app.listing2.SCSearchParamsModel
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor
import di.PostExecutionThread
import di.ThreadExecutor
import search.list.JobSearchListModel
import toothpick.InjectConstructor

@InjectConstructor
class FetchSearchOffersUseCase(
    private val getSearchOffersInteractor: GetSearchOffersInteractor,
    private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
    private val fetchAttractorInteractor: FetchAttractorInteractor,
    private val composeResultListFirstPageInteractor: ComposeResultListFirstPageInteractor,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<JobSearchListModel, SCSearchParamsModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    private fun getSearchOffersWithRecommendations(params: SCSearchParamsModel): Single<JobSearchListModel> {
        // Both Singles are subscribed together, and if either one fails the zip fails. A
        // recommendations error therefore also discards the first page's search result.
        return Singles.zip(getSearchOffers(params), getRecommendations())
            .map { (searchResult, recommendations) ->
                composeResultListFirstPageInteractor.buildFirstPage(
                    searchResult,
                    recommendations,
                    params.searchCriteriaModel
                )
            }
    }

    /**
     * Pages are zero-based: only pageToLoad 0 counts as the first page, while page 1 takes the
     * plain search path.
     */
    private fun isFirstPage(it: SCSearchParamsModel) = it.pageToLoad == 0

    private fun getSearchOffers(params: SCSearchParamsModel): Single<JobSearchListModel> {
        // flatMap is used because composing returns its own Single and is not a plain mapping.
        return getSearchOffersInteractor.searchOffers(params)
            .flatMap { composeSearchOffersInteractor.composeSearchOffers(it, params.searchCriteriaModel) }
    }

    private fun getRecommendations(): Single<List<OfferListItem.Offer>> {
        // At most 7 attractor offers are fetched.
        return fetchAttractorInteractor.fetchAttractorOffers(limit = 7)
    }

    override fun dispose() {
        super.dispose()
        // This runs after the base dispose, so the interactor's search results are cleared once
        // the subscriptions are released.
        getSearchOffersInteractor.clearSearchResults()
    }

    override fun buildUseCaseSingle(params: SCSearchParamsModel?): Single<JobSearchListModel> {
        return when (params) {
            null ->
                Single.error(
                    IllegalStateException("Search Params cannot be null")
                )
            else -> {
                if (isFirstPage(params)) getSearchOffersWithRecommendations(params) else getSearchOffers(
                    params
                )
            }
        }
    }
}
