/*
 * Supplies a ChangeSaveStatusUseCase by looking up SCSkillsSynchronisationUseCase in the base
 * scope whenever it is invoked.
 */
package com.stepstone.installed.di

import com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase

import app.account.ChangeSaveStatusUseCase

import app.di3.ScopeManager

internal object SynchronisationUseCaseProvider : () -> ChangeSaveStatusUseCase {
    override fun invoke(): ChangeSaveStatusUseCase = ScopeManager.getFromBaseScope(SCSkillsSynchronisationUseCase::class.java)
}
