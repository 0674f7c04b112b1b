/*
 * Resets job-related data in sequence: it refreshes applied jobs, then clears the viewed job ids,
 * then clears the saved jobs.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.data.repository.AppliedJobsRepository
import app.data.repository.JobsIdsCache
import app.data.repository.SavedJobsRepository
import app.function.CompletableUseCase

class SCReloadJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val viewedJobsRepository: JobsIdsCache,
    private val savedJobsRepository: SavedJobsRepository
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * andThen subscribes each Completable only after the previous one completes, so an error in
     * refresh skips both clears and fails the whole Completable.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        appliedJobsRepository
            .refresh()
            .andThen(viewedJobsRepository.clear())
            .andThen(savedJobsRepository.clearSavedJobs())
}
