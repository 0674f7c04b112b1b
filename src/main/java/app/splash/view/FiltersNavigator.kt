/*
 * Screen contract for opening filters, and for opening a URI with browser and external options.
 */
package app.splash.view

import android.net.Uri

import app.base.ScreenView

interface FiltersNavigator : ScreenView<ListingScreenView> {
    fun openFilters()
    fun openUrlWithOptions(uri: Uri, openInBrowser: Boolean, openExternally: Boolean)
}
