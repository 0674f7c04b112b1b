/*
 * Startup chain step that injects its use cases, refreshes user info through
 * executeIfSynchronizationIsNotNeeded with the profile synchronisation as its lambda, then calls
 * finish.
 */
package com.stepstone.base.common.initializer.state.task

import tasks.ChainedTask as InitializerTask
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.domain.interactor.SynchroniseUserProfileUseCase
import com.stepstone.base.domain.interactor.base.executeIfSynchronizationIsNotNeeded
import com.stepstone.base.util.injection.Injector
import toothpick.ktp.delegate.inject

class SCUserDataSynchronisationTask : InitializerTask() {

    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase by inject()
    private val skillsSynchronisationUseCase: SynchroniseUserProfileUseCase by inject()

    override fun execute() {
        super.execute()
        // Must run before either use case is touched, since both delegates are filled by this
        // injection.
        Injector.injectDependencies(this)

        refreshUserInfoUseCase.executeIfSynchronizationIsNotNeeded { skillsSynchronisationUseCase.executeIfSynchronizationIsAllowed() }

        finish()
    }
}
