/*
 * Builds a CustomTracker page view for the first-visit flow from two string resource ids and a map
 * of tracking data.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory

import android.app.Application
import androidx.annotation.StringRes
import app.tracking4.CustomTracker
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitPageViewFactory(private val application: Application) {

    fun createPageView(@StringRes trackStateName: Int, @StringRes siteSection: Int, trackData: Map<String, String>): CustomTracker {
        // getString throws if either id is not a string resource.
        val trackState = application.getString(trackStateName)
        val siteSectionName = application.getString(siteSection)

        return CustomTracker(application, trackState, siteSectionName, trackData)
    }
}
