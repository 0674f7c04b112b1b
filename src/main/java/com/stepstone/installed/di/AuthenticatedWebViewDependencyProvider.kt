/*
 * Gives Toothpick the CookieManagerService that the Hilt entry point returns from
 * getAuthenticatedWebViewDependency. The getter's name does not match the type, so search for it
 * by that name.
 */
package com.stepstone.installed.di

import app.di3.ScopeManager
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent

object AuthenticatedWebViewDependencyProvider : Function0<CookieManagerService> {
    override fun invoke(): CookieManagerService =
        ScopeManager.getFromBaseScope(HiltComponent::class.java).getAuthenticatedWebViewDependency()
}
