/*
 * Tells whether a URI's text contains a Google Maps address, such as maps.google, google domains
 * with /maps, or goo.gl/maps/, by regex search.
 */
package com.stepstone.base.core.singlelisting.utils

import android.net.Uri
import toothpick.InjectConstructor

@InjectConstructor
class GoogleMapsUtil {

    fun isGoogleMapsUri(uri: Uri) =
        Regex(MAPS_REGEX_PATTERN).containsMatchIn(uri.toString())

    companion object {
        private const val MAPS_REGEX_PATTERN =
            "(https://)?((maps\\.google\\.[a-z])|((www\\.)?google\\.[a-z]+/maps)" +
                "|(goo\\.gl/maps/)).*"
    }
}
