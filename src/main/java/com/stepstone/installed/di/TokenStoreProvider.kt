/*
 * Gives Toothpick the TokenStore held by the base-scope HiltComponent entry point, looking it up
 * on each call.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import auth.token.TokenStore

object TokenStoreProvider : Function0<TokenStore> {
    override fun invoke(): TokenStore = ScopeManager.getFromBaseScope(HiltComponent::class.java).getTokenStore()
}
