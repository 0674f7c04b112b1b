/*
 * Publishes a recent-search launcher shortcut and reports shortcut use to the system, both through
 * SCAppShortcutApiWrapper. showErrorCode turns the given code into a search intent aimed at
 * SCAppShortcutsManagementActivity and adds it as a dynamic shortcut, while showMessage passes a
 * shortcut id on as used.
 */
package com.stepstone.feature.appshortcuts.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.graphics.drawable.Icon
import app.contract.ErrorDisplay
import app.strings.StringIds
import views.DrawableIds
import com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
internal class SCAppShortcutServiceImpl(private val application: Application,
                                        private val appShortcutApiWrapper: SCAppShortcutApiWrapper) : ErrorDisplay {
    @SuppressLint("NewApi")
    private fun addRecentSearchShortcut(intent: Intent) {
        // Every call reuses the id recent_search, which is the same string the intent factory
        // stores as the entrance source and the presenter switches on.
        val shortcutBuilder = appShortcutApiWrapper.createShortcutBuilder(application, "recent_search")

        shortcutBuilder?.setShortLabel(application.getString(StringIds.app_shortcut_recent_search))
        shortcutBuilder?.setIcon(Icon.createWithResource(application, DrawableIds.ic_app_shortcut_recent_search_48dp))
        shortcutBuilder?.setIntent(intent)
        appShortcutApiWrapper.addDynamicShortcut(shortcutBuilder?.build())
    }

    private fun createSearchIntent(searchId: Int) =
            SCAppShortcutsManagementActivity.IntentFactory.createSearchIntent(application, searchId)

    override fun showMessage(shortcutId: String) = appShortcutApiWrapper.reportShortcutUsed(shortcutId)

    override fun showErrorCode(code: Int) = addRecentSearchShortcut(createSearchIntent(code))
}
