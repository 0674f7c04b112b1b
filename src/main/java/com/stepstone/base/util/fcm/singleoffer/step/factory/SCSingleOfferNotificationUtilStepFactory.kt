/*
 * Each call makes a new step object for the listing chain in SCSingleOfferNotificationUtil. Only
 * the first step takes an argument, the listing server id, so every notification gets its own
 * chain.
 */
package com.stepstone.base.util.fcm.singleoffer.step.factory

import data.listing.ListingDbLoader
import data.listing.ListingFetcher
import data.listing.ListingMapperStep
import data.listing.ListingSaver
import data.listing.ListingVerifier
import javax.inject.Singleton

@Singleton
class SCSingleOfferNotificationUtilStepFactory {

    fun createListingStep(listingServerId: String): ListingFetcher = ListingFetcher(listingServerId)

    fun createThumbnailStep(): ListingDbLoader = ListingDbLoader()

    fun createTitleStep(): ListingMapperStep = ListingMapperStep()

    fun createActionStep(): ListingSaver = ListingSaver()

    fun createClickStep(): ListingVerifier = ListingVerifier()
}
