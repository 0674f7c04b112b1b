/*
 * Creates a FiltersServiceBinder for a given context, so callers can obtain connectors through
 * injection.
 */
package com.stepstone.feature.filters.service.filters.factory

import android.content.Context
import app.filters2.FiltersServiceBinder
import javax.inject.Inject

class SCFiltersServiceConnectorFactory @Inject constructor() {

    fun createConnector(context: Context) = FiltersServiceBinder(context)
}
