/*
 * Decides at start-up whether onboarding stays visible. When SHOW_ONBOARDING is enabled, it
 * watches recent searches on the main thread and switches the flag off in preferences if any
 * searches exist. finish() is called from the disabled branch, from each emission and from the
 * error handler, so a failing stream still lets the chain move on.
 */
package com.stepstone.base.common.initializer.state.task.onboarding

import android.annotation.SuppressLint
import com.stepstone.base.domain.repository.SCPreferencesRepository
import app.data.repository.RecentSearchRepository
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.rx.SCRxFactory
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import tasks.ChainedTask
import toothpick.ktp.delegate.EagerDelegateProvider

class SCCheckOnboardingVisibilityTask : ChainedTask() {

    private val featureResolver: SCFeatureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)
    private val preferencesRepository: SCPreferencesRepository by EagerDelegateProvider(SCPreferencesRepository::class.java)
    private val recentSearchRepository: RecentSearchRepository by EagerDelegateProvider(RecentSearchRepository::class.java)
    private val rxFactory: SCRxFactory by EagerDelegateProvider(SCRxFactory::class.java)

    override var traceName: String? = "initialization_onboarding_check"

    /**
     * The Disposable returned by subscribe is not kept, so this task never disposes the stream
     * itself.
     */
    @SuppressLint("CheckResult")
    override fun startTrace() {
        super.startTrace()
        ScopeManager.injectIntoBaseScope(this)
        // Example: the flag is enabled and one search is stored, so the flag is set to false and
        // then finish() runs. With an empty list the flag is left as it is and only finish() runs.
        if (featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING)) {
            recentSearchRepository.observeRecentSearches()
                .observeOn(rxFactory.mainThreadScheduler())
                .subscribe(
                    { recentSearches ->
                        // users with earlier searches skip the onboarding
                        if (recentSearches.isNotEmpty()) {
                            preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false)
                        }
                        finish()
                    },
                    { finish() }
                )
        } else {
            finish()
        }
    }
}
