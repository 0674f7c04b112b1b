/*
 * Emits job id lists whenever the applied, viewed or saved job ids change, by merging three
 * repository streams into one. Emissions interleave in arrival order, and each list comes
 * unchanged from a single source. If any source errors, the merged stream ends.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.data.repository.AppliedJobsRepository
import app.data.repository.JobsIdsCache
import app.data.repository.SavedJobsRepository
import app.function.ObservableUseCase

class SCGetUpdatedJobsIdsUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val appliedJobsRepository: AppliedJobsRepository,
        private val viewedJobsRepository: JobsIdsCache,
        private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<List<String>> {
        // mergeWith does not join or union the lists. A subscriber receives each source's list
        // separately and cannot tell from the value which source sent it.
        return appliedJobsRepository.observeApplied()
                .mergeWith(viewedJobsRepository.observeIds())
                .mergeWith(savedJobsRepository.observeSavedJobIds())
    }
}
