/*
 * Inserts an alert banner, built from the criteria's job and location labels, into a page of
 * offers once every 20 positions, counted from the page's absolute start offset. The position
 * inside each 20-item cycle is 2 when the search-bar experiment is on and 0 otherwise.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import toothpick.InjectConstructor

@InjectConstructor
class ComposeOfferListWithAlertBannerInteractor(
    private val resultListSearchBarExperiment: ResultListSearchBarConfig,
    private val criteriaLabelUtil: SCCriteriaLabelUtil
) {

    private val alertPosition: Long
        get() = if (resultListSearchBarExperiment.isSearchBarEnabled) {
            2L
        } else {
            0L
        }
    private val alertBannerEveryFixedRatioOfOffers = 20

    fun composeWithAlertBanner(
        listItems: List<OfferListItem>,
        startOffset: Long,
        searchCriteria: SearchCriteriaModel
    ): List<OfferListItem> {
        val jobQuery = criteriaLabelUtil.getJobLabelFromListing(searchCriteria)
        val locationQuery = criteriaLabelUtil.getLocationLabelFromListing(searchCriteria)
        val alertBanner = OfferListItem.CreateAlertBanner(jobQuery, locationQuery)

        val listWithAlertBannerInserted = mutableListOf<OfferListItem>()
        // Adding startOffset makes positions continue across pages: with startOffset 50 and
        // alertPosition 2, item 12 (absolute 62, and 62 % 20 = 2) gets the banner right before it.
        listItems.forEachIndexed { index, offer ->
            if (isBannerPosition(index + startOffset)) {
                listWithAlertBannerInserted.add(alertBanner)
            }
            listWithAlertBannerInserted.add(offer)
        }

        if (isBannerVisible(listItems.size)) {
            listWithAlertBannerInserted.add(alertBanner)
        }
        return listWithAlertBannerInserted
    }

    private fun isBannerPosition(index: Long): Boolean {
        return index % alertBannerEveryFixedRatioOfOffers == alertPosition
    }

    // A list shorter than the banner position still gets the banner at its end
    private fun isBannerVisible(resultsSize: Int): Boolean {
        // With alertPosition 0 the range 1..0 is empty, so this never fires. With 2 it fires for
        // lists of one or two items, judged by list size alone and not by startOffset.
        return resultsSize.toLong() in 1L..alertPosition
    }

}
