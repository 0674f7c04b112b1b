/*
 * A WebView base class that undoes locale changes made while the WebView is being constructed. The
 * default constructor argument reads the context's locales before WebView's own constructor runs.
 * The init block then reads the locales again, and if the direct context or the application
 * context no longer matches the saved list, it logs the three lists and writes the saved list back
 * into both contexts. Below API 24, or when no locales were captured, nothing is checked.
 */
package com.stepstone.base.core.ui.utils.webview

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.os.LocaleListCompat
import androidx.core.os.ConfigurationCompat
import app.log.Logger

/**
 * WebView may change the locales of the context and of the application context when it is created.
 * If such a change is detected, the original locales are restored in both contexts.
 */
open class SCWebViewWithLocaleFix @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    originalLocalesInDirectContextCompat: LocaleListCompat? = ConfigurationCompat.getLocales(context.resources.configuration)
) : WebView(context, attributeSet) {

    init {
        restoreLocalesIfChanged(originalLocalesInDirectContextCompat, context)
    }

    private fun restoreLocalesIfChanged(originalLocalesInDirectContextCompat: LocaleListCompat?, context: Context) {
        // A null captured list leaves nothing to compare against, so both contexts are left
        // untouched.
        originalLocalesInDirectContextCompat ?: return
        // Configuration.locales and LocaleList exist only from API 24 (N).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return

        // On API 24 and above the compat wrapper holds a platform LocaleList, so the cast
        // succeeds.
        val originalLocalesInDirectContext = originalLocalesInDirectContextCompat.unwrap() as LocaleList
        val currentLocalesInDirectContext = context.resources.configuration.locales
        val currentLocalesInApplicationContext = context.applicationContext.resources.configuration.locales

        val isLocaleChanged = localesChanged(
            originalLocalesInDirectContext = originalLocalesInDirectContext,
            currentLocalesInDirectContext = currentLocalesInDirectContext,
            currentLocalesInApplicationContext = currentLocalesInApplicationContext
        )

        if (isLocaleChanged) {
            Logger.log(
                "WebView changed original locale... " +
                    "Original locales: $originalLocalesInDirectContext, " +
                    "current locales: $currentLocalesInDirectContext, " +
                    "current application locales: $currentLocalesInApplicationContext"
            )
            // Both contexts are restored even when only one of them differed.
            applyLocales(context, originalLocalesInDirectContext)
            applyLocales(context.applicationContext, originalLocalesInDirectContext)
        }
    }

    private fun applyLocales(context: Context, originalLocales: LocaleList) {
        val resources = context.resources
        val configuration = context.resources.configuration
        // This changes the resources' own Configuration object, which updateConfiguration then
        // applies together with the current display metrics.
        configuration.locales = originalLocales
        resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    private fun localesChanged(
        originalLocalesInDirectContext: LocaleList,
        currentLocalesInDirectContext: LocaleList,
        currentLocalesInApplicationContext: LocaleList
    ): Boolean {
        // The lists are compared by their string forms, so order counts. For example, a saved
        // [en_US,de_DE] against a current [de_DE,en_US] gives two different strings, and the
        // method returns true.
        return currentLocalesInDirectContext.toString() != originalLocalesInDirectContext.toString() ||
            currentLocalesInApplicationContext.toString() != originalLocalesInDirectContext.toString()
    }
}
