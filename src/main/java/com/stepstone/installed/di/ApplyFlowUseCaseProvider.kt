/*
 * Returns the ApplyFlowUseCase from the Hilt entry point, which is looked up in the base scope
 * each time invoke runs, so Toothpick can inject it.
 */
package com.stepstone.installed.di

import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager

object ApplyFlowUseCaseProvider : Function0<ApplyFlowUseCase> {
    override fun invoke(): ApplyFlowUseCase =
        ScopeManager.getFromBaseScope(HiltComponent::class.java).getApplyFlowUseCase()
}
