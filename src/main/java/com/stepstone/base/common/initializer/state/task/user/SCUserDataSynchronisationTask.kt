/*
 * Runs the user profile synchronisation at app start: it injects its dependencies into the base
 * scope, runs the use case with the label "App start", then calls finish once execute returns.
 */
package com.stepstone.base.common.initializer.state.task.user

import com.stepstone.base.domain.interactor.SynchroniseUserProfileUseCase
import app.di3.ScopeManager
import tasks.ChainedTask
import toothpick.ktp.delegate.inject

class SCUserDataSynchronisationTask : ChainedTask() {

    private val synchroniseUserProfileUseCase
        by inject<SynchroniseUserProfileUseCase>()

    override fun startTrace() {
        super.startTrace()
        // Injection must happen before the lazily injected use case is first read on the next
        // line.
        ScopeManager.injectIntoBaseScope(this)
        synchroniseUserProfileUseCase.execute(params = "App start")
        finish()
    }
}
