/*
 * Hands Toothpick the EventProcessor taken from the base-scope HiltComponent entry point, which is
 * looked up afresh per call.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import tracking3.EventProcessor

object EventProcessorProvider : Function0<EventProcessor> {
    override fun invoke(): EventProcessor = ScopeManager.getFromBaseScope(HiltComponent::class.java).getEventProcessor()
}
