/*
 * Opens the listing screen from a list of search results. This fragment-scoped navigator asks the
 * injected ListingNavigator for the intent and starts it from the given fragment for a result,
 * tagged with a fixed request code.
 */
package com.stepstone.base.presentation.searchresult

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.model.SCAbstractSearch
import app.di3.FragmentScope
import app.intents.ListingNavigator
import app.listing2.ListingModel
import tracking2.SearchType
import app.jobsearch.SortingOption
import toothpick.InjectConstructor
import app.tracking.SearchAndListingTrackingInfo

@FragmentScope
@InjectConstructor
class SearchResultNavigator(
    private val listingScreenIntentFactory: ListingNavigator
) {

    /**
     * Every argument is passed on unchanged to the intent factory, and nullable ones are passed on
     * as null. The fragment gets the outcome in its onActivityResult, under request code 1.
     */
    fun startListingScreen(
        fragment: SCFragment,
        listingServerId: String,
        resultList: Any?,
        searchType: SearchType?,
        sortingOption: SortingOption?,
        positionOfJobOnClick: Long,
        listingModel: ListingModel?,
        search: SCAbstractSearch?,
        trackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ) {
        fragment.startActivityForResult(
            listingScreenIntentFactory.createFromJobResultListIntent(
                listingServerId,
                resultList,
                searchType,
                sortingOption,
                positionOfJobOnClick,
                listingModel,
                search,
                trackingInfo,
                entryPoint
            ),
            START_LISTING_SCREEN_REQUEST_CODE
        )
    }

    companion object {
        /**
         * The calling fragment matches its result against this code. It is the only request code
         * this navigator uses.
         */
        const val START_LISTING_SCREEN_REQUEST_CODE = 1
    }
}
