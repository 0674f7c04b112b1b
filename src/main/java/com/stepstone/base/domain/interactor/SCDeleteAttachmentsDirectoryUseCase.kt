/*
 * Empties the attachments directory through the repository and then reads the file count, so the
 * returned Completable finishes only after both steps succeed.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.data.repository.AttachmentsDirectoryRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteAttachmentsDirectoryUseCase constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val removeAttachmentsRepository: AttachmentsDirectoryRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // andThen subscribes to getFileCount only after clearDirectory completes, and
        // ignoreElement drops the count, so the caller sees only completion or the first error.
        return removeAttachmentsRepository.clearDirectory()
                .andThen(removeAttachmentsRepository.getFileCount().ignoreElement())
    }


}
