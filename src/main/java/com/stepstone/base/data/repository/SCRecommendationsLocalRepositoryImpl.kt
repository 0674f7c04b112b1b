/*
 * Holds recommendation lists, the selected tab and a loading flag in memory in one singleton. The
 * top and pending lists are replaced whole on each set. The local list builds up through add calls
 * and is edited in place. Loading has two channels that are not linked: setLoading changes only
 * the flag that isLoading reads, while persistLoading and reset write the discover-tab preference
 * and push to the subject.
 */
package com.stepstone.base.data.repository

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import app.contract.FeatureFlags
import app.data.repository.ApplyCompleteTracker
import app.data.repository.PreferencesStorage
import app.listing2.OfferModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRecommendationsLocalRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: PreferencesStorage
) : ApplyCompleteTracker {

    /**
     * Starts at 0 until setSelectedTab is called.
     */
    private var selectedTab: Int = 0
    /**
     * A BehaviorSubject replays its last value to new subscribers. It is created with no initial
     * value, so subscribers get nothing until reset or persistLoading emits.
     */
    private var loadingSubject: Subject<Boolean> = BehaviorSubject.create()
    private var loading: Boolean = false

    private var topRecommendations: List<OfferModel> = listOf()
    private var pendingRecommendations: List<OfferModel> = listOf()
    /**
     * Mutable because entries are appended and replaced in place.
     */
    private var localRecommendations: MutableList<OfferModel> = mutableListOf()

    override fun hasTopRecommendations() = topRecommendations.isNotEmpty()

    override fun hasLocalRecommendations() = localRecommendations.isNotEmpty()

    override fun hasPendingRecommendations() = pendingRecommendations.isNotEmpty()

    /**
     * Replaces, at the same position, every entry whose offerId matches. An offer that is not
     * already present is not added.
     */
    override fun replaceLocalRecommendation(listingListItemModel: OfferModel) {
        localRecommendations.forEachIndexed { index, recommendation ->
            if (recommendation.offerId == listingListItemModel.offerId) {
                localRecommendations[index] = listingListItemModel
            }
        }
    }

    /**
     * The let block only assigns, so the method returns Unit.
     */
    override fun setTopRecommendations(recommendations: List<OfferModel>) = let {
        topRecommendations = recommendations
    }

    override fun setPendingRecommendations(recommendations: List<OfferModel>) = let {
        pendingRecommendations = recommendations
    }

    /**
     * Appends to the list; entries with an offerId already present are not removed or merged.
     */
    override fun addLocalRecommendations(recommendations: List<OfferModel>) {
        localRecommendations.addAll(recommendations)
    }

    /**
     * Returns the first entry with a matching offerId, or null.
     */
    override fun findLocalRecommendation(listingId: String): OfferModel? = localRecommendations
        .find { it.offerId == listingId}

    override fun clearTopRecommendations() {
        topRecommendations = listOf()
    }

    override fun clearLocalRecommendations() = localRecommendations.clear()

    override fun clearPendingRecommendations() {
        pendingRecommendations = listOf()
    }

    override fun getTopRecommendations(): List<OfferModel>  = topRecommendations

    /**
     * Returns the live mutable list typed as List, so later adds and clears show through this
     * reference.
     */
    override fun getLocalRecommendations(): List<OfferModel> = localRecommendations

    /**
     * Resets the preference and emits false, but leaves the in-memory loading flag unchanged.
     */
    override fun reset() {
        preferencesRepository.setDiscoverTabHasContent(false)
        loadingSubject.onNext(false)
    }

    override fun setLoading(loading: Boolean) = let {
        this.loading = loading
    }

    override fun persistLoading(loading: Boolean) {
        preferencesRepository.setDiscoverTabHasContent(loading)
        loadingSubject.onNext(loading)
    }

    override fun getLoadingSubject(): Observable<Boolean> = loadingSubject

    override fun isLoading(): Boolean = loading

    override fun setSelectedTab(tab: Int) = let {
        selectedTab = tab
    }

    override fun getSelectedTab(): Int = selectedTab
}
