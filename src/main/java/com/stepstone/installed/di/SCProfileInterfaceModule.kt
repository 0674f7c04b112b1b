/*
 * Binds Clearable to profile event tracking, and binds JobAdDetailUseCase to a provider object
 * that fetches its use case from the base scope on every injection.
 */
package com.stepstone.installed.di

import com.stepstone.feature.profile.data.service.ProfileEventTrackingImpl

import app.account.JobAdDetailUseCase

import app.data.repository.Clearable

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCProfileInterfaceModule : Module() {

    init {
        bindClearable()
        bindJobAdDetailUseCase()
    }

    private fun bindClearable() {
        bind<Clearable>().to<ProfileEventTrackingImpl>()
    }

    private fun bindJobAdDetailUseCase() {
        bind<JobAdDetailUseCase>().toProviderInstance(JobTitleAndLocationUseCaseProvider)
    }
}
