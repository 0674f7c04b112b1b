/*
 * Supplies the SignOutUseCase by fetching the HiltComponent entry point from the base scope and
 * calling its getter on every invoke.
 */
package com.stepstone.installed.di

import com.stepstone.account.signout.usecase.SignOutUseCase
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager

object SignOutUseCaseProvider : Function0<SignOutUseCase> {
    override fun invoke(): SignOutUseCase = ScopeManager.getFromBaseScope(HiltComponent::class.java).getSignOutUseCase()
}
