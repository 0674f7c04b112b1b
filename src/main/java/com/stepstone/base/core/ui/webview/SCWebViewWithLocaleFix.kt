/*
 * Captures the context's locale list before the WebView is built. After WebView's constructor has
 * run, it compares that list with the current locales of both the context and the application
 * context. If either one differs, it writes the original list back into both. The default value of
 * originalLocales is evaluated before the superclass constructor runs, which is how it sees the
 * locales as they were. Only Nougat and later are handled, since LocaleList exists from API 24.
 */
package com.stepstone.base.core.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.AttributeSet
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.stepstone.base.core.common.os.AndroidVersionCheck
import timber.log.Timber

open class SCWebViewWithLocaleFix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    originalLocales: LocaleListCompat? = ConfigurationCompat.getLocales(context.resources.configuration)
) : WebView(context, attrs) {

    // Creating a WebView can replace the locales of the context; put the original ones back.
    @SuppressLint("NewApi")
    private fun applyLocaleFix(originalLocales: LocaleListCompat?, context: Context) {

        if (AndroidVersionCheck.isAtLeastNougat() && originalLocales != null) {

            // unwrap() gives the platform LocaleList on API 24 and later, which the version check
            // above guarantees.
            val originalPlatformLocales = originalLocales.unwrap() as LocaleList
            val currentLocales = context.resources.configuration.locales
            val currentApplicationLocales = context.applicationContext.resources.configuration.locales

            if (localesDiffer(originalPlatformLocales, currentLocales, currentApplicationLocales)) {
                Timber.d("WebView changed original locale... Original locales: $originalPlatformLocales, current locales: $currentLocales, current application locales: $currentApplicationLocales")
                restoreLocale(context, originalPlatformLocales)
                restoreLocale(context.applicationContext, originalPlatformLocales)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun localesDiffer(
        originalPlatformLocales: LocaleList,
        currentLocales: LocaleList,
        currentApplicationLocales: LocaleList
    ): Boolean {
        // The lists are compared by their string form, so [en_US,de_DE] against [de_DE] counts as
        // different. A mismatch in either context is enough to restore both.
        return currentLocales.toString() != originalPlatformLocales.toString() ||
                currentApplicationLocales.toString() != originalPlatformLocales.toString()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun restoreLocale(context: Context, originalLocales: LocaleList) {
        val restorationResources = context.resources
        val restorationConfiguration = context.resources.configuration

        restorationConfiguration.setLocales(originalLocales)
        // This applies the changed configuration to the Resources object, so later lookups through
        // this context resolve against the original locales.
        restorationResources.updateConfiguration(restorationConfiguration, context.resources.displayMetrics)
    }

    init {
        // Initializers run after the WebView superclass constructor, which is the first point
        // where a changed locale can be seen.
        applyLocaleFix(originalLocales, context)
    }
}
