/*
 * Builds the HiltComponent by asking EntryPointAccessor for that entry point on the base-scope
 * Application. Since HiltAdapterModule binds it as a singleton, Toothpick calls this only once.
 */
package com.stepstone.installed.di

import android.app.Application
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import app.entrypoint.EntryPointAccessor

object HiltComponentProvider : Function0<HiltComponent> {
    override fun invoke(): HiltComponent {
        val context = ScopeManager.getFromBaseScope(Application::class.java)
        return EntryPointAccessor.getEntryPoint(context, HiltComponent::class.java)
    }
}
