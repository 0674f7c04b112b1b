/*
 * Supplies AuthOptions to Toothpick by asking the base-scope HiltComponent entry point for them on
 * each call.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.auth.signin.AuthOptions
import app.di3.ScopeManager

object AuthOptionsProvider : Function0<AuthOptions> {
    override fun invoke(): AuthOptions = ScopeManager.getFromBaseScope(HiltComponent::class.java).getAuthOptions()
}
