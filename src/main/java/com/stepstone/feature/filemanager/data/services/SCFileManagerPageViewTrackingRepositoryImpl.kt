/*
 * Reports a file-manager page view to the tracker manager. It picks one of two page-view objects
 * from the factory by attachment type.
 */
package com.stepstone.feature.filemanager.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory
import javax.inject.Singleton
import filemanager.FileManagerPageViewTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCFileManagerPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val fileManagerPageViewFactory: SCFileManagerPageViewFactory
) : FileManagerPageViewTrackingRepository {

    /**
     * Only the exact, case-sensitive string "CV" gets the main page view; any other value gets the
     * alternate one.
     */
    override fun trackPageView(attachmentType: String) {
        when (attachmentType) {
            "CV" -> {
                trackerManager.track(fileManagerPageViewFactory.createPageView())
            }

            else -> {
                trackerManager.track(fileManagerPageViewFactory.createAlternatePageView())
            }
        }
    }

}
