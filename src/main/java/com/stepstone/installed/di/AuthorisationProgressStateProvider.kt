/*
 * Supplies the AuthorisationProgressState by resolving HiltComponent from the base scope and
 * calling its getter. This happens again on every invoke, with nothing cached here.
 */
package com.stepstone.installed.di

import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager

object AuthorisationProgressStateProvider : Function0<AuthorisationProgressState> {
    override fun invoke(): AuthorisationProgressState = ScopeManager.getFromBaseScope(HiltComponent::class.java).getAuthorisationProgressState()
}
