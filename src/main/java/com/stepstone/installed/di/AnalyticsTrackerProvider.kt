/*
 * Supplies the AnalyticsTracker by fetching the HiltComponent entry point from the base scope and
 * calling its getter on every invoke.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import analytics3.AnalyticsTracker

object AnalyticsTrackerProvider : Function0<AnalyticsTracker> {
    override fun invoke(): AnalyticsTracker = ScopeManager.getFromBaseScope(HiltComponent::class.java).getAnalyticsTracker()
}
