/*
 * Saves a listing's apply status only for logged-in users. It sends the given ApplyStatusModel to
 * the apply status repository along with the stored country. With no session it completes without
 * saving.
 */
package com.stepstone.feature.apply.domain.interactor

import app.data.repository.ApplyStatusRepository
import app.data.repository.PreferencesStorage
import app.function.CompletableUseCase
import app.listing2.ApplyStatusModel
import io.reactivex.Completable
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class UpdateListingApplyStatusUseCase @Inject constructor(private val applyStatusRepository: ApplyStatusRepository,
                                                          private val preferencesRepository: PreferencesStorage,
                                                          private val sessionUtil: SCSessionUtil,
                                                          threadExecutor: ThreadExecutor,
                                                          postExecutionThread: PostExecutionThread,
                                                          rxFactory: SCRxFactory)
    : CompletableUseCase<ApplyStatusModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable =
            if (params == null) {
                // A null model fails through the returned Completable rather than by throwing, so
                // the error reaches subscribers in onError.
                Completable.error(IllegalArgumentException("Params shouldn't be null."))
            } else if (sessionUtil.isLoggedIn()) {
                applyStatusRepository.saveApplyStatus(params, preferencesRepository.getCountry(), true)
            } else {
                // Signed-out users get a Completable that completes at once, so callers cannot
                // tell a skipped save from a successful one.
                Completable.complete()
            }
}
