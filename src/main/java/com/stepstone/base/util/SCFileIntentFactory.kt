/*
 * Builds ACTION_VIEW intents for a URI or for a local file, which it first turns into a URI
 * through SCAndroidObjectsFactory, using the brand URL as the authority.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import app.brand.BrandSettings
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import java.io.File
import javax.inject.Inject

class SCFileIntentFactory @Inject constructor(
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val applicationApkRelatedNamingProvider: BrandSettings,
    private val context: Application
) {

    fun createViewIntentForUri(uri: Uri): Intent {
        // The type is guessed from the extension in the URI text, so "cv.pdf" gives
        // "application/pdf"; with no known extension it is null.
        val mimeType =
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        return androidObjectsFactory.createActionIntent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Assignment replaces any flags the factory set; the read grant lets the viewing app
            // open the URI.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }

    fun createViewIntentForFile(file: File): Intent {
        return createViewIntentForUri(
            androidObjectsFactory
                .getUriForFile(
                    context = context,
                    authority = applicationApkRelatedNamingProvider.brandUrl,
                    file = file
                )
        )
    }
}
