/*
 * Screen contract for opening a link together with a fallback URI.
 */
package app.splash.view

import android.net.Uri

import app.base.ScreenView

interface ListingNavigator : ScreenView<ListingScreenNavigator> {
    fun openLinkPair(primaryUrl: Uri, fallbackUrl: Uri)
}
