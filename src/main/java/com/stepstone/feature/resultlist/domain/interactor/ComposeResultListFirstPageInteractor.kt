/*
 * Chooses how the first page of results is presented and delegates the building to the attractor
 * or recommendations interactors. resolveFirstPageState picks a ListType from the total main-offer
 * count, whether recommendations exist and a feature flag. buildFirstPage then maps that type to a
 * copy of the search result with matching items and listType.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import util.exhaustive
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import search.list.JobSearchListModel
import search.list.ListType
import search.list.ListType.AttractorListType
import search.list.ListType.CompactListType
import search.list.ListType.DefaultListType
import search.list.ListType.ExpandedListType
import toothpick.InjectConstructor

@InjectConstructor
class ComposeResultListFirstPageInteractor(
    private val featureResolver: FeatureFlags,
    private val composeOfferListWithAttractorInteractor: ComposeOfferListWithAttractorInteractor,
    private val composeRecommendationsListInteractor: ComposeRecommendationsListInteractor
) {

    /**
     * Only the first two recommendations reach the attractor builder, and an empty job description
     * is passed as its emptyWhat flag; that builder may still return ExpandedListType. The compact
     * branch replaces all items with the no-results layout, and the default branch leaves the list
     * empty.
     */
    fun buildFirstPage(
        searchResult: JobSearchListModel,
        recommendations: List<OfferListItem.Offer>,
        searchCriteriaModel: SearchCriteriaModel
    ) = when (resolveFirstPageState(searchResult, recommendations)) {
        is AttractorListType ->
            composeOfferListWithAttractorInteractor.composeSearchResult(
                searchResult,
                recommendations.take(2),
                searchCriteriaModel.what.description.isEmpty()
            )

        ExpandedListType ->
            searchResult.copy(listType = ExpandedListType)

        CompactListType ->
            searchResult.copy(
                items = composeRecommendationsListInteractor.composeRecommendations(
                    searchCriteria = searchCriteriaModel,
                    recommendations = recommendations
                ),
                listType = CompactListType
            )

        DefaultListType ->
            searchResult.copy(items = emptyList(), listType = DefaultListType)

    }.exhaustive

    private fun resolveFirstPageState(
        searchResultModel: JobSearchListModel,
        recommendations: List<OfferListItem.Offer>
    ): ListType {
        val isEmptyResult = hasNoTotalCount(searchResultModel)
        val isRecommendationsEmpty = recommendations.isEmpty()
        val hasEnabledAttractors =
            featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)

        // Order matters: an empty total is tested before the flag, so attractors never apply to
        // empty results.
        return when {
            isEmptyResult && isRecommendationsEmpty -> DefaultListType
            isEmptyResult -> CompactListType
            hasEnabledAttractors -> AttractorListType()
            else -> ExpandedListType
        }
    }

    private fun hasNoTotalCount(searchResultModel: JobSearchListModel) =
        searchResultModel.allMainOffersSize == 0L
}
