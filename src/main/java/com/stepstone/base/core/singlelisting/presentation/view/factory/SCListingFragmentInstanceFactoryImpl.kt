/*
 * Creates the listing-details fragment through the FragmentFactory supplied by fragmentUtil and
 * passes its inputs to it as a Bundle of arguments. The argument keys are plain string literals,
 * so any code that reads these arguments must use exactly the same spellings.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.stepstone.base.feature.listing.view.factory.FragmentInstanceFactory
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.singlelisting.presentation.view.SCListingFragment
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil

import toothpick.InjectConstructor

@InjectConstructor
class SCListingFragmentInstanceFactoryImpl(
    private val fragmentUtil: SCActivityScopedFragmentUtil
) : FragmentInstanceFactory {

    /**
     * The fragment is built by class name, so it comes from whatever factory fragmentUtil
     * provides. Its arguments are set at once, before the caller can add it to a FragmentManager.
     */
    override fun createFragment(
        listingServerId: String,
        entryPoint: SCScreenEntryPoint?,
        listingModel: Listing?,
        shouldApplyAutomaticallyIfPossible: Boolean,
        comparedListingEntryPoint: SearchAndListingTrackingInfo?
    ): Fragment =
        fragmentUtil.provideFragmentFactory().instantiate(
            SCListingFragmentInstanceFactoryImpl::class.java.classLoader!!,
            SCListingFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putString("listingServerId", listingServerId)
                putParcelable("entryPoint", entryPoint)
                putBoolean("shouldApplyAutomaticallyIfPossible", shouldApplyAutomaticallyIfPossible)
                // Nullable inputs are stored as null values under their keys rather than being
                // left out of the Bundle.
                putSerializable("recommendations_options", comparedListingEntryPoint)
            }
        }
}
