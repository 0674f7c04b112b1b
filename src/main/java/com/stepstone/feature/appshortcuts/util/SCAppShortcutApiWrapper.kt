/*
 * Thin layer over the platform ShortcutManager that the service uses to create builders, add one
 * dynamic shortcut and report use.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppShortcutApiWrapper @Inject constructor(private val application: Application) {

    /**
     * Resolved lazily on first use; if the system service is null, the safe calls turn report and
     * add into no-ops.
     */
    private val shortcutManager by lazy { application.getSystemService(ShortcutManager::class.java) }

    fun reportShortcutUsed(shortcutId: String) {
        shortcutManager?.reportShortcutUsed(shortcutId)
    }

    fun createShortcutBuilder(application: Application, id: String) = ShortcutInfo.Builder(application, id)

    fun addDynamicShortcut(shortCut: ShortcutInfo?) {
        shortCut?.let { shortcutInfo -> shortcutManager?.addDynamicShortcuts(listOf(shortcutInfo)) }
    }
}
