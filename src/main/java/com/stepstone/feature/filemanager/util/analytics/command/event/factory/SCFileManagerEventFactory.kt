/*
 * Builds file manager analytics events, handing each one the injected Application together with
 * the caller's data. createTrackEvent also treats trackName as a format template for a CV or Doc
 * label.
 */
package com.stepstone.feature.filemanager.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import javax.inject.Inject
import javax.inject.Singleton
import app.tracking.filemanager.DocumentSourceEvent
import app.tracking.filemanager.SelectionChangedEvent
import app.tracking.filemanager.StorageFailedEvent

@Singleton
class SCFileManagerEventFactory @Inject constructor(private val application: Application) {

    fun createUriEvent(uri: Uri): DocumentSourceEvent = DocumentSourceEvent(application, uri)

    fun createSelectionEvent(selectedDocumentsAmount: Int, isCvType: Boolean): SelectionChangedEvent =
        SelectionChangedEvent(application, selectedDocumentsAmount, isCvType)

    fun createFailReasonEvent(failReason: List<String>, isCvType: Boolean): StorageFailedEvent =
        StorageFailedEvent(application, failReason, isCvType)

    /**
     * A null flag uses trackName unchanged. Otherwise String.format fills a %s placeholder, so
     * "%s_upload" becomes "CV_upload" for true or "Doc_upload" for false.
     */
    fun createTrackEvent(isCvType: Boolean?, trackName: String, trackData: Map<String, String>): ActionTrackingEvent =
        when (isCvType) {
            null -> ActionTrackingEvent(application, trackName, trackData)
            true -> ActionTrackingEvent(application, String.format(trackName, "CV"), trackData)
            false -> ActionTrackingEvent(application, String.format(trackName, "Doc"), trackData)
        }
}
