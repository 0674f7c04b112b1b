package com.stepstone.base.data.service

import android.app.Application
import app.contract.OfferSavingScheduler
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one instance exists, so the injected database helper and mapper are shared by every caller.
 */
@Singleton
class SCOfferSavingSchedulerServiceImpl @Inject constructor(
    private val application: Application,
    private val favouritesServiceConnectorFactory: SCFavouritesServiceConnectorFactory,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper
) : OfferSavingScheduler
