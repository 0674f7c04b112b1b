/*
 * Stores a cid value from a deep link in CidValueRepository; the value arrives wrapped in the
 * nested Params class.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.CidValueRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class UserEventEmitDeepLinkCidUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val userEventRepository: CidValueRepository
) : CompletableUseCase<UserEventEmitDeepLinkCidUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * Null params complete immediately with no repository call. Any non-null Params always reaches
     * saveCid, because cid itself is non-nullable.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        params?.cid?.let { userEventRepository.saveCid(it) } ?: Completable.complete()

    data class Params(val cid: String)
}
