/*
 * Creates an entry-source page view command bound to the application for the given app entrance
 * source.
 */
package com.stepstone.feature.profile.utils.analytics.command.pageview

import android.app.Application
import app.analytics.entry.EntrySourcePageViewCommand
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView
import toothpick.InjectConstructor

@InjectConstructor
class SCProfilePageViewFactory constructor(
    private val application: Application
) {

    /**
     * A null source is passed on as an empty string.
     */
    fun createPageViewCommand(appEntranceSource: String?): AbstractPageView = EntrySourcePageViewCommand(application, appEntranceSource.orEmpty())
}
