/*
 * Supplies a JobAdDetailUseCase by looking up CreateJobTitleAndLocationUseCase in the base scope
 * each time it is invoked.
 */
package com.stepstone.installed.di

import com.stepstone.feature.profile.domain.interactor.CreateJobTitleAndLocationUseCase

import app.account.JobAdDetailUseCase

import app.di3.ScopeManager

internal object JobTitleAndLocationUseCaseProvider : () -> JobAdDetailUseCase {
    override fun invoke(): JobAdDetailUseCase = ScopeManager.getFromBaseScope(CreateJobTitleAndLocationUseCase::class.java)
}
