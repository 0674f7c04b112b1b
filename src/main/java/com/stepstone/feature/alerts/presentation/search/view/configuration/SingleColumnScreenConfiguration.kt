package com.stepstone.feature.alerts.presentation.search.view.configuration

import androidx.fragment.app.Fragment

/**
 * The phone layout of the older alert result list: the list alone, in one column.
 */
class SingleColumnScreenConfiguration(val fragment: Fragment) : SearchResultListScreenConfiguration
