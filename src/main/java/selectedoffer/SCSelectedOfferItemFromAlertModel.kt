/*
 * Immutable offer opened from an alert; the private listingIndex still counts in equals, hashCode
 * and copy.
 */
package selectedoffer

import app.listing2.OfferModel

data class SCSelectedOfferItemFromAlertModel(
    private val listingIndex: Int,
    val alertId: String,
    val sinceDate: Long,
    val listing: OfferModel
)
