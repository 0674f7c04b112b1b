/*
 * Abstract base that builds search-result list items from three listing groups: main, regional
 * extended and recommended. Construction runs the init block, where Injector.inject fills every
 * @Inject lateinit field before any subclass code runs. topMarginPx reads its resource only on
 * first access, which is after injection. data holds the built items, and featureMarkerIndexesMap
 * maps int keys to int values. A single CreateAlert item in the companion is shared by every
 * generator.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator

import android.util.SparseIntArray

import com.stepstone.base.DimenIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import feature.FeatureResolver
import com.stepstone.base.domain.repository.PreferencesRepository
import app.data.repository.ApplyCompleteTracker
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider
import app.decoration.ListItem as AbstractSearchResultListItem
import app.decoration.ListItem.CreateAlert as CreateAlertListItem
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.injection.Injector

import javax.inject.Inject

abstract class SCAbstractOfferResultListItemsGenerator(mainOffers: List<SCListing>,
                                                       regionalExtendedOffers: List<SCListing>,
                                                       recommendedOffers: List<SCListing>) {

    @Inject
    lateinit var resourcesRepository: SCResourcesRepository

    @Inject
    lateinit var listingMapper: SCListingMapper

    @Inject
    lateinit var jobApplicationStateDataProvider: SCJobApplicationStateDataProvider

    @Inject
    lateinit var appStepperStateProvider: AppStepperStateComponentProvider

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var attractorAreaProvider: SCAttractorAreaProvider

    @Inject
    lateinit var bannerProvider: SCBannerProvider

    @Inject
    lateinit var recommendationsLocalRepository: ApplyCompleteTracker

    @Inject
    lateinit var sessionUtil: SCSessionUtil

    /**
     * Lazy so the lookup runs after init has injected resourcesRepository; reading the lateinit
     * field before injection would throw UninitializedPropertyAccessException.
     */
    private val topMarginPx: Int by lazy {
        resourcesRepository.getDimensionPixelSize(DimenIds.sc_search_result_list_item_top_margin)
    }

    private val data = mutableListOf<AbstractSearchResultListItem>()

    private val featureMarkerIndexesMap = SparseIntArray()

    /**
     * Runs before any subclass init block, so subclasses can use the injected fields in their own
     * initialisation.
     */
    init {
        Injector.inject(this)
    }

    companion object {

        /**
         * One instance shared by all generators and subclasses, so identity checks against it hold
         * across instances.
         */
        private val createAlertListItem = CreateAlertListItem()
    }
}
