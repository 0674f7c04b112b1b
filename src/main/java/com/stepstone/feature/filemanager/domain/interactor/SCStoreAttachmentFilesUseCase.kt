/*
 * Stores a batch of attachment models through the file manager repository in a single insertAll
 * call.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.account.SearchResultsUseCase
import app.data.repository.FileManagerRepository
import app.function.CompletableUseCase
import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCStoreAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : CompletableUseCase<List<FileInfoPresentationModel>>(threadExecutor, postExecutionThread, rxFactory), SearchResultsUseCase {

    override fun buildUseCaseCompletable(params: List<FileInfoPresentationModel>?): Completable {
        // Null and empty lists are both rejected: takeIf turns an empty list into null, so either
        // case falls through to the IllegalArgumentException error Completable and insertAll is
        // never called.
        return params
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                fileManagerRepository.insertAll(it)

            } ?: Completable.error(IllegalArgumentException("Attachments list to save in DB shouldn't be empty"))
    }
}
