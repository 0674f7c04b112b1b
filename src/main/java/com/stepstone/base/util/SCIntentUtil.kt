/*
 * Builds the app's common Intents: view, share, send, email, dial, file picking, settings, and
 * store or partner links, most of whose URLs come from SCMarketUtil. Each Intent object is created
 * through SCAndroidObjectsFactory and then filled in. canResolveIntent lets callers check that
 * some activity would handle an intent before starting it. Apart from the lazily fetched
 * PackageManager, no state is kept.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import arrays.ArrayResIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCIntentUtil @Inject constructor(
    private val application: Application,
    private val marketUtil: SCMarketUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    /**
     * Fetched on first use, so construction does not touch the package manager.
     */
    private val packageManager: PackageManager by lazy { application.packageManager }

    fun canResolveIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        // With flags 0, activities outside the default category also count.
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
        return resolveInfoList.isNotEmpty()
    }

    fun createOpenDocumentIntent(): Intent {
        val mimeTypeMap = androidObjectsFactory.getMimeTypeMap()
        val fileExtensions =
            application.resources.getStringArray(ArrayResIds.settings_supported_file_extensions)
        // Each configured extension must have a known MIME type, or the !! throws; RTF is appended
        // afterwards, so ["pdf"] gives ["application/pdf", "application/rtf"].
        val mimeTypesFromFileExtensions = fileExtensions
            .map { fileExtension ->
                mimeTypeMap.getMimeTypeFromExtension(fileExtension)!!
            }
            .toMutableList()
            .apply {
                add(MIME_TYPE_RTF)
            }

        return androidObjectsFactory.createActionIntent(Intent.ACTION_GET_CONTENT)
            .apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // The wildcard type lets the picker open; EXTRA_MIME_TYPES then narrows the
                // selectable files to the listed types.
                type = INTENT_TYPE_ALL
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesFromFileExtensions.toTypedArray())
            }
    }

    fun createFileTypeLinkIntent(fileExtension: String): Intent {
        val uri = Uri.parse(marketUtil.getPlayStoreSearchUrl(fileExtension))
        return androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, uri)
    }

    fun createChooserIntent(intent: Intent?, title: String): Intent? {
        // Null input gives null, so callers must handle a missing chooser.
        return intent?.let { androidObjectsFactory.createChooser(it, title) }
    }

    fun createShareIntent(subject: String, body: String, chooserTitle: String): Intent? {
        // The body's format specifier receives the Play Store URL and the market URL on two lines;
        // a body without a specifier drops them, and a second specifier throws.
        val formattedBody = String.format(body, marketUtil.getPlayStoreUrl() + "\n" + marketUtil.getMarketUrl())
        return createChooserIntent(createSendTextIntent(subject, formattedBody), chooserTitle)
    }

    fun createFileTypeHelpIntent(fileExtension: String): Intent {
        val helpUrl = Uri.parse(marketUtil.getMarketSearchUri(fileExtension))
        return androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, helpUrl)
    }

    /**
     * A null package leaves the intent unrestricted, so any matching app may handle it.
     */
    fun createViewIntentForPackage(url: Uri, packageName: String? = null): Intent =
        androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, url)
            .setPackage(packageName)

    fun createViewIntentForUrl(url: String): Intent {
        val uri = Uri.parse(url)
        return createViewIntentForPackage(uri)
    }

    fun createTermsIntent(): Intent {
        val termsUri = Uri.parse(marketUtil.getMarketDetailsUri())
        return androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, termsUri)
    }

    fun createHelpIntent(): Intent {
        val helpUri = Uri.parse(marketUtil.getPlayStoreUrl())
        return androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, helpUri)
    }

    fun createEmailIntent(recipient: Array<String>, subject: String, body: String): Intent {
        return androidObjectsFactory.createActionIntent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto URI limits handlers to email apps; the recipients
            // go in EXTRA_EMAIL.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, recipient)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }

    /** Opens the dialler on [phoneNumber]; none without a number. */
    fun createCallIntent(phoneNumber: String?): Intent? =
        phoneNumber?.let { androidObjectsFactory.createActionUriIntent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)) }

    fun createSendTextIntent(title: String?, messageText: String): Intent =
        androidObjectsFactory.createActionIntent(Intent.ACTION_SEND).apply {
            // The same title fills both the subject and title extras; a null title is stored as
            // null.
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, messageText)
            type = INTENT_TYPE_TEXT
        }

    fun createAppSettingsIntent(): Intent {
        return androidObjectsFactory.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package:" URI selects this app's own details screen.
            data = Uri.parse("package:" + application.packageName)
        }
    }

    fun createPrivacyIntent(): Intent =
        androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, Uri.parse(marketUtil.getPartnerAppMarketUri()))

    fun createAboutIntent(): Intent =
        androidObjectsFactory.createActionUriIntent(Intent.ACTION_VIEW, Uri.parse(marketUtil.getPartnerAppPlayStoreUrl()))

    companion object {
        private const val INTENT_TYPE_TEXT = "text/plain"
        private const val INTENT_TYPE_ALL = "*/*"
        private const val MIME_TYPE_RTF = "application/rtf"
    }
}
