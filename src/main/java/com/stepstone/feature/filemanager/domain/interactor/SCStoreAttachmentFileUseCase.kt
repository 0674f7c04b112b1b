/*
 * Stores one attachment model through the file manager repository as a Completable, after copying
 * it with its state set to FailedState.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.data.repository.FileManagerRepository
import app.function.CompletableUseCase
import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCStoreAttachmentFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : CompletableUseCase<FileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun withStoredState(fileModel: FileInfoPresentationModel) =
        fileModel.copy(state = FileInfoPresentationModel.State.FailedState)

    override fun buildUseCaseCompletable(params: FileInfoPresentationModel?): Completable {
        // A null model gives an IllegalArgumentException error Completable instead of throwing. A
        // non-null one is inserted as the copy, so whatever state the caller set is replaced.
        return params?.let {
            fileManagerRepository.insert(withStoredState(params))

        } ?: Completable.error(IllegalArgumentException("Attachment param to save in DB shouldn't be empty"))
    }
}
