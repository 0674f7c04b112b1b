/*
 * Fills the list screen with locally stored recommendations before handing control to a results
 * state. On attach the state injects itself from the search activity. It then either falls back at
 * once or runs an Rx chain that converts each recommendation to a Listing, saves it through the
 * listing repository and converts the saved result to a database model. The chain's outcome
 * decides which SCSearchResultsState the fragment moves to, and detach disposes the chain so no
 * callback reaches a detached fragment.
 */
package com.stepstone.feature.legacylist.screen.state

import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import app.rx.RxTransformers
import com.stepstone.base.util.injection.Injector
import app.data.repository.ListingRepository
import app.data.repository.ApplyCompleteTracker
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.Callable

import javax.inject.Inject

class SCStoreUserRecommendationsInDatabaseState(
        private val sectionsHolder: SearchResultsInSectionsHolder,
        private val hasFilters: Boolean,
        private val isSearchMode: Boolean,
        private val isSaved: Boolean,
        private val showDefaultState: Boolean
) : ListFragmentState() {

    /**
     * Held only so detach can cancel the pending chain; it stays null when attach returns before
     * loading.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var recommendationsLocalRepository: ApplyCompleteTracker

    @Inject
    lateinit var listingLocalRepository: ListingRepository

    @Inject
    lateinit var listingMapper: SCListingMapper

    @Inject
    lateinit var listingModelMapper: SCListingModelMapper

    @Inject
    lateinit var uiSchedulersTransformer: RxTransformers

    override fun attach(fragment: SCJobSearchResultListFragment) {
        super.attach(fragment)
        val activity = this.fragment.searchActivity
        // Without injection the lateinit fields stay unset, so the state stops here and the
        // fragment keeps this state.
        if (!Injector.canInject(activity)) {
            return
        }
        Injector.inject(this, activity)
        if (!recommendationsLocalRepository.hasLocalRecommendations()) {
            showFallbackState()
            return
        }
        val recommendations = recommendationsLocalRepository.getLocalRecommendations()
        loadFromDatabase(recommendations)
    }

    override fun detach(fragment: SCJobSearchResultListFragment) {
        super.detach(fragment)
        disposable?.dispose()
    }

    /**
     * Single.fromCallable defers the conversion until subscription, so all three steps run under
     * whatever schedulers the transformer applies. An exception thrown by any of them goes to the
     * error callback and shows the fallback state.
     */
    private fun loadFromDatabase(recommendations: List<ListingItemModel>) {
        // Maps the recommendations to listings, stores them locally and maps them to database models
        val observable = Single.fromCallable(Callable { toDomainModels(recommendations) })
                .map { storeListings(it) }
                .map { toDataModels(it) }

        disposable = observable
                .compose(uiSchedulersTransformer.applySchedulers())
                .subscribe(
                        { showListings(it) },
                        { showFallbackState() }
                )
    }

    private fun toDomainModels(models: List<ListingItemModel>): List<Listing> =
            models.map { listingModelMapper.mapToListing(it) }

    private fun toDataModels(models: List<Listing>): List<SCListing> =
            models.map { listingMapper.toListingDbFromModel(it) }

    private fun storeListings(listings: List<Listing>): List<Listing> =
            listings.map { listingLocalRepository.saveListing(it) }

    private fun showListings(listings: List<SCListing>) {
        // With showDefaultState the listings are still saved but not shown: the fragment gets the
        // original sections with the last flag false, the same arguments showFallbackState passes.
        if (showDefaultState) {
            fragment.setState(SCSearchResultsState(isSearchMode, sectionsHolder, hasFilters, isSaved, false, false))
        } else {
            // A new holder is built with the stored listings as its third section, and the last
            // flag becomes true.
            val updatedSectionsHolder = SearchResultsInSectionsHolder.create(thirdSection = listings)
            fragment.setState(SCSearchResultsState(isSearchMode, updatedSectionsHolder, hasFilters, isSaved, false, true))
        }

    }

    private fun showFallbackState() =
            fragment.setState(SCSearchResultsState(isSearchMode, sectionsHolder, hasFilters, isSaved, false, false))

}
