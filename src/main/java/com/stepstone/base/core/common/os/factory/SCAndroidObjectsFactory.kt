/*
 * Gives callers Android framework and java.io objects through one injected singleton instead of
 * constructing them or calling static lookups directly. The class is open and every public method
 * is final by default, so only the class as a whole can be replaced by a subclass. It keeps no
 * state of its own. The reader methods chain: openFileInputStream feeds createInputStreamReader,
 * whose result goes to newBufferedReader to read a file as UTF-8 text line by line.
 */
package com.stepstone.base.core.common.os.factory

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.util.Enumeration
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SCAndroidObjectsFactory @Inject constructor() {

    /**
     * A getter, not a stored value, so Looper.getMainLooper() is called again on each access.
     */
    private val mainLooper: Looper get() = Looper.getMainLooper()

    fun getAssetManager(context: Context): AssetManager = context.assets

    fun newBufferedReader(isr: InputStreamReader): BufferedReader = BufferedReader(isr)

    fun createChooser(intent: Intent, title: String): Intent = Intent.createChooser(intent, title)

    fun openFileInputStream(file: File): FileInputStream = FileInputStream(file)

    fun createGeocoder(context: Context, locale: Locale): Geocoder = Geocoder(context, locale)

    /**
     * Goes through createHandler, so both methods produce a Handler the same way and the result
     * posts work onto the UI thread.
     */
    fun createMainHandler(): Handler = createHandler(mainLooper)

    fun createHandler(looper: Looper): Handler = Handler(looper)

    fun createInputStreamReader(inputStream: InputStream): InputStreamReader {
        // Decodes with UTF-8 whatever the device's default charset is.
        return InputStreamReader(inputStream, Charset.forName("UTF-8"))
    }

    fun createIntent(): Intent = Intent()

    fun createExplicitIntent(packageContext: Context, cls: Class<*>): Intent {
        return Intent(packageContext, cls)
    }

    fun createActionIntent(action: String): Intent = Intent(action)

    fun createActionUriIntent(action: String, uri: Uri): Intent = Intent(action, uri)

    /**
     * Opens the default email app's inbox.
     */
    fun createEmailIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)

    fun createIntentFilter(): IntentFilter = IntentFilter()

    fun createActionIntentFilter(action: String): IntentFilter {
        return IntentFilter().apply { addAction(action) }
    }

    fun createActionCategoryIntentFilter(action: String, category: String): IntentFilter {
        return IntentFilter().apply {
            addAction(action)
            addCategory(category)
        }
    }

    fun getLocalBroadcastManager(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    fun getMimeTypeMap(): MimeTypeMap = MimeTypeMap.getSingleton()

    /**
     * Each read queries the system again, so the result reflects the interfaces present at that
     * moment, and the call can throw SocketException.
     */
    val networkInterfaces: Enumeration<NetworkInterface>
        get() = NetworkInterface.getNetworkInterfaces()

    fun getDefaultSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * The authority must match a FileProvider declared in the manifest, and the file must lie
     * under one of its configured paths, otherwise FileProvider throws IllegalArgumentException.
     */
    fun getUriForFile(context: Context, authority: String, file: File): Uri {
        return FileProvider.getUriForFile(context, authority, file)
    }

    companion object
}
