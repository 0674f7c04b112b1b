package com.stepstone.base.util.fcm

/**
 * The job alert fields carried by a push message's data.
 */
interface AlertAttributesProvider {
    val listingId: String?
    val campaignId: String?
    val offersCount: Int?
    val alertId: String
    val alertTitle: String?
    val title: String?
    val isSingleOffer: Boolean
        get() = offersCount == 1
}
