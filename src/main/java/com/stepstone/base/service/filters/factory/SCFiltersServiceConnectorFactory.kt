/*
 * Returns a new ServiceConnector for the given context on each call and keeps no state.
 */
package com.stepstone.base.service.filters.factory

import android.content.Context
import connector.ServiceConnector
import javax.inject.Inject

class SCFiltersServiceConnectorFactory @Inject constructor() {

    fun createConnector(context: Context): ServiceConnector {
        return ServiceConnector(context)
    }
}
