/*
 * Builds the item list shown when a search has no results. It starts with an EmptySearchInfo
 * header holding the search's job and location labels and a no-results icon. A LabelRow separator
 * with a suggestion title follows, then the given recommendations in their original order.
 * ComposeResultListFirstPageInteractor uses it for the compact list state.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCCriteriaLabelUtil
import app.resources.DrawableResources
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class ComposeRecommendationsListInteractor(
    private val criteriaLabelUtil: SCCriteriaLabelUtil,
    private val resourceRepository: SCResourcesRepository
) {

    fun composeRecommendations(
        searchCriteria: SearchCriteriaModel,
        recommendations: List<OfferListItem>
    ) = mutableListOf<OfferListItem>().apply {
        val jobQuery = criteriaLabelUtil.getJobLabelFromListing(searchCriteria)
        val locationQuery = criteriaLabelUtil.getLocationLabelFromListing(searchCriteria)
        val noResultsIcon = DrawableResources.ic_no_results_search_48dp
        add(OfferListItem.EmptySearchInfo(jobQuery, locationQuery, noResultsIcon))

        val separatorTitle = resourceRepository.getString(StringIds.result_list_no_results_suggested_separator)
        add(OfferListItem.LabelRow(separatorTitle))

        addAll(recommendations)
    }
}
