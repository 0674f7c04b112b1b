/*
 * Binder callback that asks the filters service to refresh once it connects, then unbinds straight
 * away; with a null binder, only the unbind happens.
 */
package com.stepstone.feature.filters.data.repository

import app.filters2.FiltersServiceBinder
import binder.BinderCallback
import com.stepstone.feature.filters.service.SCFiltersService

class FiltersServiceConnectedCallback(private val serviceBinder: FiltersServiceBinder) : BinderCallback<SCFiltersService.LocalBinder> {

    override fun onBound(binder: SCFiltersService.LocalBinder?) {
        binder?.refreshFilters()
        serviceBinder.unbind()
    }
}
