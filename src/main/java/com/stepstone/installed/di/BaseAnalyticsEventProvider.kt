/*
 * Exposes the Hilt-built BaseAnalyticsEvent to Toothpick by looking up HiltComponent in the base
 * scope on each invoke.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import screen.base.BaseAnalyticsEvent

object BaseAnalyticsEventProvider : Function0<BaseAnalyticsEvent> {
    override fun invoke(): BaseAnalyticsEvent = ScopeManager.getFromBaseScope(HiltComponent::class.java).getBaseAnalyticsEvent()
}
