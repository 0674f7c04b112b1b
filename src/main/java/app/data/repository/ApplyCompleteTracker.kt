package app.data.repository

import app.listing2.OfferModel
import io.reactivex.Observable

/**
 * Holds apply-completion state: a completed flag, applied and pending offers, an attempt counter
 * and a tracking switch.
 */
interface ApplyCompleteTracker {
    fun setApplyCompleted(completed: Boolean)
    fun setAppliedOffers(offers: List<OfferModel>)
    fun hasApplyCompleted(): Boolean
    /**
     * Returns null when no offer matches listingId.
     */
    fun findOffer(listingId: String): OfferModel?
    fun clear()
    fun observeApplyComplete(): Observable<Boolean>
    fun setTracking(tracking: Boolean)
    fun getAppliedOffers(): List<OfferModel>
    fun getPendingOffers(): List<OfferModel>
    fun resetPendingOffers()
    fun setAttempts(attempts: Int)
    fun resetAttempts()
    fun setPendingOffers(offers: List<OfferModel>)
    fun isTracking(): Boolean
    fun stopTracking()
    fun addOffers(offers: List<OfferModel>)
    fun getAttempts(): Int
    fun isDone(): Boolean
    fun isEnabled(): Boolean
    fun trackOffer(offer: OfferModel)
}
