/*
 * Builds page-view trackers for the file manager screens, creating a new tracker bound to the
 * injected Application on each call, while the factory itself is marked as a singleton for
 * injection.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory

import android.app.Application
import tracking.CvFileManagerStateTracker
import tracking.OtherDocumentsStateTracker
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileManagerPageViewFactory(private val application: Application) {

    fun createPageView(): CvFileManagerStateTracker {
        return CvFileManagerStateTracker(application)
    }

    fun createAlternatePageView(): OtherDocumentsStateTracker {
        return OtherDocumentsStateTracker(application)
    }
}
