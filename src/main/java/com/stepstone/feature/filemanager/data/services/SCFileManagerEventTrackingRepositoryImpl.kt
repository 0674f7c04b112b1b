/*
 * Turns file-manager user actions into analytics events and hands each one to the tracker manager.
 * Fail reasons, URIs and selection counts each have their own factory method. All other actions go
 * through trackEvent, which passes a name template, the CV flag and an empty data map to
 * createTrackEvent. The class holds no state besides its two injected collaborators.
 */
package com.stepstone.feature.filemanager.data.services

import android.net.Uri
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory
import filemanager.FileManagerEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCFileManagerEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val fileManagerEventFactory: SCFileManagerEventFactory
) : FileManagerEventTrackingRepository {

    override fun trackFailReason(failReason: List<String>, isCvType: Boolean) {
        trackerManager.track(fileManagerEventFactory.createFailReasonEvent(failReason, isCvType))
    }

    override fun trackUri(uri: Uri) {
        trackerManager.track(fileManagerEventFactory.createUriEvent(uri))
    }

    override fun trackSelectionCount(count: Int, isCvType: Boolean) {
        trackerManager.track(fileManagerEventFactory.createSelectionEvent(count, isCvType))
    }

    override fun trackAdd(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Add %s")
    }

    override fun trackPreview(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Preview %s")
    }

    override fun trackDelete(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Delete %s")
    }

    override fun trackCloseClicked(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Close %s")
    }

    /**
     * Unlike the other named events, this one passes null for the CV flag, and its name has no %s
     * slot.
     */
    override fun trackSelectionTooLarge() {
        trackEvent(null, "FileMgr Selection Too Large")
    }

    override fun trackStorageCompleted(isCvType: Boolean) {
       trackEvent(isCvType, "FileMgr %s Storage Completed")
    }

    override fun trackStorageStarted(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr %s Storage Started")
    }


    /**
     * Kotlin evaluates the default on each call, so every event gets its own new map and no data
     * carries over between calls.
     */
    private fun trackEvent(isCvType: Boolean?, trackName: String, trackData: MutableMap<String, String> = mutableMapOf()) {
        trackerManager.track(
            fileManagerEventFactory.createTrackEvent(isCvType, trackName, trackData)
        )
    }

}
