/*
 * Exposes the repository's stream of selected files as a use case, passing the injected executors
 * and rx factory on to SingleUseCase.
 */
package com.stepstone.feature.filemanager.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.FileInfoPresentationModel
import app.data.repository.FileManagerRepository
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class SCGetSelectedAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : SingleUseCase<List<FileInfoPresentationModel>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<FileInfoPresentationModel>> {
        // The String parameter is forwarded as is, including null, and the result is neither
        // filtered nor mapped here.
        return fileManagerRepository.watchSelectedFiles(params)
    }

}
