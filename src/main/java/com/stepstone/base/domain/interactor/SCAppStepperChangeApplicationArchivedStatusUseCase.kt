/*
 * Asks the apply-status repository to change the archived state of one application and exposes
 * that as a Completable that ends when the repository's does.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository
import app.function.CompletableUseCase
import com.stepstone.base.domain.model.ArchiveStatusParams
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class SCAppStepperChangeApplicationArchivedStatusUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                                             postExecutionThread: PostExecutionThread,
                                                                             rxFactory: SCRxFactory,

                                                                             private val applyStatusRepository: ApplyStatusRepository
) : CompletableUseCase<ArchiveStatusParams>(threadExecutor, postExecutionThread, rxFactory) {
    public override fun buildUseCaseCompletable(params: ArchiveStatusParams?): Completable {
        // Destructuring uses the component functions of ArchiveStatusParams, so listingId and
        // applicationId follow that class's property order. A null params gives an error
        // Completable instead of an exception.
        return params?.let { (listingId, applicationId) ->
            applyStatusRepository.changeApplicationArchivedStatus(listingId, applicationId)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
    }

}
