/*
 * Creates a new FavouritesServiceConnector for the given context on each call, so injected callers
 * never share one.
 */
package com.stepstone.base.service.favourite.factory

import android.content.Context
import com.stepstone.base.service.favourite.FavouritesServiceConnector
import javax.inject.Inject

class SCFavouritesServiceConnectorFactory @Inject constructor() {

    fun createConnector(context: Context): FavouritesServiceConnector {
        return FavouritesServiceConnector(context)
    }
}
