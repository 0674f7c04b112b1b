/*
 * Builds the listing screen fragment through the activity-scoped fragment factory and hands it its
 * start-up values as an arguments bundle.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory

import app.tracking.SearchAndListingTrackingInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.base.feature.listing.view.factory.ListingFragmentInstanceFactory
import com.stepstone.base.domain.model.Listing
import toothpick.InjectConstructor

@InjectConstructor
class ListingFragmentInstanceFactoryImpl(private val fragmentUtil: SCActivityScopedFragmentUtil) : ListingFragmentInstanceFactory {

    /**
     * Going through the FragmentFactory keeps creation on the same path FragmentManager uses when
     * it recreates fragments, and the arguments bundle is what survives that recreation.
     */
    override fun createListingFragment(
            listingServerId: String,
            entryPoint: SCScreenEntryPoint?,
            selectedListing: Listing?,
            shouldApplyAutomaticallyIfPossible: Boolean,
            searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): Fragment = fragmentUtil
            .provideFragmentFactory()
            .instantiate(ListingFragmentInstanceFactoryImpl::class.java.classLoader!!, ListingFragment::class.java.name).apply {
                // A null entry point or null tracking info is put as a null value under its key,
                // and these string keys are the only link to whatever reads the arguments.
                arguments = Bundle().apply {
                    putString("listingServerId", listingServerId)
                    putParcelable("entryPoint", entryPoint)
                    putBoolean("shouldApplyAutomaticallyIfPossible", shouldApplyAutomaticallyIfPossible)
                    putSerializable("recommendations_options", searchAndListingTrackingInfo)
                }
            }
}
