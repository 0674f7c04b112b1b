package com.stepstone.base

import com.stepstone.base.util.analytics.SCTrackerManager

import app.di3.ScopeManager

import settings.SettingsRepository

// Supplies the tracker manager instance held by the base scope.
internal object TrackerManagerProvider : () -> SettingsRepository {

    /**
     * This looks the instance up in the base scope on each call. The base scope must therefore be
     * set up before this provider is used.
     */
    override fun invoke(): SettingsRepository {
        return ScopeManager.getFromBaseScope(SCTrackerManager::class.java)
    }

}
