/*
 * Emits the ids of saved jobs by passing the repository's Single through unchanged. Params are
 * ignored, so callers may pass null, and threading comes from the SingleUseCase base class.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import javax.inject.Inject
import app.data.repository.SavedJobsRepository

class GetSavedJobsIdsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory, private val savedJobsRepository: SavedJobsRepository,
): SingleUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<String>> =
        savedJobsRepository.fetchSavedJobIds()
}
