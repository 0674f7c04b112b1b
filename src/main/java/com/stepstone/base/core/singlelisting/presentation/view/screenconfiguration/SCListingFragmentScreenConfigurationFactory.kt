/*
 * Picks the split or default layout for a listing screen from the device orientation and the entry
 * point that opened it. getConfiguration reads the current orientation from the repository on each
 * call, so the answer follows rotation.
 */
package com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration

import android.content.res.Configuration
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingFragmentScreenConfigurationFactory(private val deviceConfigurationRepository: DeviceConfigurationRepository) {

    fun getConfiguration(point: SCScreenEntryPoint?): ScreenConfiguration {
        return if (isSplitSupported(point, deviceConfigurationRepository.getOrientation())) {
            ScreenConfiguration.SPLIT
        } else {
            ScreenConfiguration.DEFAULT
        }
    }

    // Split layout is only used in landscape and never for discover listings.
    private fun isSplitSupported(point: SCScreenEntryPoint?, orientation: Int): Boolean {
        // Beyond landscape and not Discover, a null entry point or a ResultListCallToAction entry
        // point qualifies outright. Any other entry point qualifies only when opensFullScreen()
        // returns false.
        return orientation == Configuration.ORIENTATION_LANDSCAPE &&
                point !is SCListingScreenEntryPoint.MultipleListings.Discover &&
                (point == null || point is SCListingScreenEntryPoint.SingleListing.ResultListCallToAction || !point.opensFullScreen())
    }
}
