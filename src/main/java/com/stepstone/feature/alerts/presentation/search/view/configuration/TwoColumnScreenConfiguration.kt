package com.stepstone.feature.alerts.presentation.search.view.configuration

import androidx.fragment.app.Fragment

/**
 * The tablet layout of the older alert result list: the list beside the details pane of the
 * selected listing, which [listDetailsViewAccessor] reaches.
 */
class TwoColumnScreenConfiguration(
    val fragment: Fragment,
    val listDetailsViewAccessor: DetailsPane
) : SearchResultListScreenConfiguration {

    /**
     * Reaches the details pane of the selected listing (SCListingDetailsViewAccessor).
     */
    interface DetailsPane
}
