/*
 * Exposes HostConfig as a plain no-argument function, so callers need no scope, and each call
 * repeats the lookup.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.config.HostConfig
import app.di3.ScopeManager

object HostConfigProvider : Function0<HostConfig> {
    /**
     * Reads the hosts from the base-scope HiltComponent.
     */
    override fun invoke(): HostConfig = ScopeManager.getFromBaseScope(HiltComponent::class.java).getHostConfig()
}
