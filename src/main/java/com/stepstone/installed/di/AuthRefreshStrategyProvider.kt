/*
 * Hands Toothpick the AuthRefreshStrategy that the Hilt entry point returns; the entry point is
 * fetched from the base scope per call.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import auth3.AuthRefreshStrategy

object AuthRefreshStrategyProvider : Function0<AuthRefreshStrategy> {
    override fun invoke(): AuthRefreshStrategy = ScopeManager.getFromBaseScope(HiltComponent::class.java).getAuthRefreshStrategy()
}
