package app.data.repository

import app.listing2.OfferModel
import io.reactivex.Observable

/**
 * The recommendations kept in memory: the top (listing) recommendations, the local (user)
 * recommendations the discover pages append to, and the pending ones; plus the persisted
 * "new recommendations" flag and the selected tab.
 */
interface ApplyCompleteTracker {
    fun hasTopRecommendations(): Boolean
    fun hasLocalRecommendations(): Boolean
    fun hasPendingRecommendations(): Boolean
    fun replaceLocalRecommendation(listingListItemModel: OfferModel)
    fun setTopRecommendations(recommendations: List<OfferModel>)
    fun setPendingRecommendations(recommendations: List<OfferModel>)
    fun addLocalRecommendations(recommendations: List<OfferModel>)
    fun findLocalRecommendation(listingId: String): OfferModel?
    fun clearTopRecommendations()
    fun clearLocalRecommendations()
    fun clearPendingRecommendations()
    fun getTopRecommendations(): List<OfferModel>
    fun getLocalRecommendations(): List<OfferModel>
    fun reset()
    fun setLoading(loading: Boolean)
    /** Persists the flag and emits it to getLoadingSubject's subscribers. */
    fun persistLoading(loading: Boolean)
    fun getLoadingSubject(): Observable<Boolean>
    fun isLoading(): Boolean
    fun setSelectedTab(tab: Int)
    fun getSelectedTab(): Int
}
