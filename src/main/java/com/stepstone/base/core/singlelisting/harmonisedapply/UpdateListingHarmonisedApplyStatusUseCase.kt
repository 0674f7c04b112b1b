/*
 * Persists a harmonised apply status by building a Completable for CompletableUseCase. The thread
 * executor, post-execution thread and Rx factory are passed up to that base class.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply


import io.reactivex.Completable
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.ApplyStatusModel
import app.data.repository.ApplyStatusRepository
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class UpdateListingHarmonisedApplyStatusUseCase(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: PreferencesStorage,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : CompletableUseCase<ApplyStatusModel?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Fails on null params, completes with no request when logged out, otherwise sends the status
     * for the current country.
     */
    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable {
        // Null params come back as an error Completable instead of a thrown exception, so the
        // failure reaches the subscriber's onError.
        if (params == null) {
            return Completable.error(IllegalArgumentException("Params shouldn't be null."))
        }
        if (!sessionUtil.isLoggedIn()) {
            return Completable.complete()
        }
        // The country is read from preferences each time a Completable is built, and the
        // repository's Completable is returned as is, so its errors propagate.
        return applyStatusRepository.saveApplyStatus(params, preferencesRepository.getCountry(), true)
    }
}
