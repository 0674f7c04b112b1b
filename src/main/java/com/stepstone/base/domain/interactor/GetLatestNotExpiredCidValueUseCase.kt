/*
 * Emits the stored cid value only while its timestamp is no older than seven days. Params are
 * ignored.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Maybe
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.MaybeUseCase
import app.data.repository.CidValueRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetLatestNotExpiredCidValueUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEventRepository: CidValueRepository,
    private val dateProvider: SCDateProvider
) : MaybeUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseMaybe(params: Unit?): Maybe<String> {
        // getCid yields a pair of the value and a time in milliseconds, and an expired pair is
        // filtered out so the Maybe completes empty. Example: with a time of 1,000, the value
        // stays valid while now is at most 604,801,000.
        return userEventRepository.getCid().filter {
            // the cid stays valid for seven days (in milliseconds)
            it.second + 604800000L >= dateProvider.now()
        }.map { it.first }
    }
}
