/*
 * A search-activity state that checks for pending jobs. It injects its use case through the
 * activity's scope and runs it. On success, it updates the My Jobs tab badge and moves the
 * activity to SearchPendingJobsState. The observer overrides only onSuccess.
 */
package com.stepstone.base.screen.search.activity.state

import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.screen.search.activity.SCJobSearchActivity
import com.stepstone.base.util.rx.RxObserver
import app.di3.ScopeManager
import app.di3.ScopeManager.isActivityAlive
import javax.inject.Inject

class SCCheckIfUserHavePendingJobsState : SearchActivityState() {

    @Inject
    lateinit var checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase

    inner class JobsCheckObserver constructor(private val stateContext: SCJobSearchActivity) : RxObserver<Boolean>() {
        override fun onSuccess(value: Boolean) {
            handlePendingJobs(value)
        }

        private fun handlePendingJobs(isPendingJobs: Boolean) {
            stateContext.updateTabBadge(isPendingJobs, SCBottomNavigationTab.MY_JOBS)
            // The badge is set from the result whether it is true or false, and then the activity
            // leaves this state.
            stateContext.setState((SearchPendingJobsState()))
        }


    }

    override fun checkPendingJobs(activity: SCJobSearchActivity?) {
        // Returns early when the activity is not alive, so nothing is injected or run.
        if (!isActivityAlive(activity)) {
            return
        }
        if (activity != null) {
            // Injection must come before execute, because the use case field is lateinit and stays
            // unset until this call.
            ScopeManager.injectIntoActivityScope(this, activity)
            checkIfUserHavePendingJobsUseCase.execute(JobsCheckObserver(activity))
        }
    }

}
