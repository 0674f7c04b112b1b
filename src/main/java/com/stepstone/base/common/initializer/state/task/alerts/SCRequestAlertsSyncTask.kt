/*
 * Runs as one step of a task chain: it injects its dependencies, starts the failed-alerts sync use
 * case, and calls finish() from the action it hands to that use case.
 */
package com.stepstone.base.common.initializer.state.task.alerts

import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase
import app.di3.ScopeManager
import tasks.ChainedTask
import toothpick.ktp.delegate.EagerDelegateProvider

class SCRequestAlertsSyncTask : ChainedTask() {

    private val syncFailedAlertsUseCase: SCSyncFailedAlertsUseCase by EagerDelegateProvider(SCSyncFailedAlertsUseCase::class.java)

    override fun startTrace() {
        super.startTrace()
        // Injection must come before syncFailedAlertsUseCase is read, because only this call fills
        // the delegate.
        ScopeManager.injectIntoBaseScope(this)
        syncFailedAlertsUseCase.executeWithAction {
            finish()
        }
    }
}
