/*
 * Refreshes the user's work preferences from the repository when the session is logged in and the
 * tracking flag is on. Otherwise it completes without doing anything. The profile module provides
 * it as RefreshJobAdsUseCase.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import app.account.RefreshJobAdsUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import app.contract.FeatureFlags
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import workpreferences.WorkPreferencesRepository

@InjectConstructor
class SynchronizeWorkPreferencesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val featureResolver: FeatureFlags
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory),
    RefreshJobAdsUseCase {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // Because && short-circuits, the feature flag is read only for logged-in sessions.
        return if (sessionUtil.isLoggedIn() && featureResolver.isTrackingEnabled()) {
            // The repository's Completable is returned as is, so its errors pass to the
            // subscriber.
            workPreferencesRepository.refreshWorkPreferences()
        } else {
            Completable.complete()
        }
    }
}
