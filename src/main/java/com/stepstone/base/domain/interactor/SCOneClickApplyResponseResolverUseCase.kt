/*
 * Runs a one-click apply for the given string through the repository and yields the ApplyResult as
 * a Single.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.listing2.ApplyResult
import app.data.repository.OneClickApplyRepository
import app.function.SingleUseCase

class SCOneClickApplyResponseResolverUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val oneClickApplyRepository: OneClickApplyRepository
) : SingleUseCase<ApplyResult, String>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * A null params fails the Single with IllegalArgumentException and never reaches the
     * repository.
     */
    override fun buildUseCaseSingle(params: String?) = params?.let { oneClickApplyRepository.apply(it) } ?: Single.error(IllegalArgumentException("params shouldn't be null"))
}
