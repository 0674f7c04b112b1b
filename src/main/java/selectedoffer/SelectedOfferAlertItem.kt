package selectedoffer

import app.listing2.OfferModel

/**
 * An offer picked on the alert's result list: its position, the alert it was listed for, the alert's since-date
 * (the listing screen pages through the same alert results) and the offer itself.
 */
data class SelectedOfferAlertItem(
    val listingIndex: Int,
    val alertId: String,
    val sinceDate: Long,
    val listing: OfferModel
)
