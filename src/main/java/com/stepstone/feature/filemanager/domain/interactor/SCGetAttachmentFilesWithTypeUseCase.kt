/*
 * Exposes the file-manager repository's attachment list for one type as a SingleUseCase. It
 * rejects a missing type before calling the repository.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.data.repository.FileManagerRepository
import app.function.SingleUseCase
import app.listing2.FileInfoPresentationModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetAttachmentFilesWithTypeUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val fileManagerRepository: FileManagerRepository)
    : SingleUseCase<List<FileInfoPresentationModel>, SCGetAttachmentFilesWithTypeUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * listingId may be null and is passed to the repository unchanged.
     */
    data class Params(val type: String, val listingId: String?)

    override fun buildUseCaseSingle(params: Params?): Single<List<FileInfoPresentationModel>> {
        /**
         * A null params also makes this check true, so both a null params and an empty type fail
         * here, and the !! below never sees null.
         */
        if (params?.type.isNullOrEmpty()) {
            return Single.error(IllegalArgumentException("Attachment type shouldn't be empty or null"))
        }

        return fileManagerRepository.watchFilesByType(params!!.type, params.listingId)
    }
}
