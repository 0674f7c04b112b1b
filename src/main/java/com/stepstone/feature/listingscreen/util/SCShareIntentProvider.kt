/*
 * Wraps a prepared share intent in a chooser titled with the localized share-menu string. The
 * chooser is created by the injected Android objects factory, and the title is looked up again on
 * every call.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Application
import android.content.Intent
import app.strings.StringIds
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCShareIntentProvider(private val application: Application, private val androidObjectsFactory: SCAndroidObjectsFactory) {

    fun createShareIntent(shareIntent: Intent) = application
            .getString(StringIds.listing_toolbar_menu_share)
            .let { androidObjectsFactory.createChooser(shareIntent, it) }
}
