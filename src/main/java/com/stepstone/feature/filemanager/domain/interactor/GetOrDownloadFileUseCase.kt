/*
 * Resolves an attachment to a local file through the attachment file manager and reports the
 * outcome as a Result value instead of an Rx error. A non-null model goes through getFile, gets
 * its attachment's localUri set to the file's absolute path, and is wrapped as Success by
 * SuccessMapper. Any error in that chain becomes an Error that carries the original model.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.data.repository.AttachmentFileManager
import app.function.SingleUseCase
import app.listing2.FileInfoPresentationModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetOrDownloadFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentFileManager
) : SingleUseCase<GetOrDownloadFileUseCase.Result, FileInfoPresentationModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: FileInfoPresentationModel?): Single<Result> {
        // A null model gives an Error with no model instead of a failing Single, so subscribers
        // get a value in this case too.
        if (params == null) {
            return Single.just(Result.Error(null, IllegalArgumentException("model shouldn't be null")))
        }

        // If getFile emits a null file, checkNotNull throws, and onErrorReturn below turns that
        // into an Error.
        return attachmentRepository.getFile(params.userAttachmentModel)
            .map { file -> params.copyWithFilePath(checkNotNull(file).absolutePath) }
            .map(SuccessMapper)
            .onErrorReturn { error -> Result.Error(params, error) }
    }

    sealed class Result(open val fileInfoModel: FileInfoPresentationModel?) {
        data class Success(override val fileInfoModel: FileInfoPresentationModel) : Result(fileInfoModel)

        data class Error(override val fileInfoModel: FileInfoPresentationModel?, val e: Throwable) : Result(fileInfoModel)
    }


    /**
     * Only localUri changes; the nested copy keeps every other field of both models.
     */
    private fun FileInfoPresentationModel.copyWithFilePath(uri: String): FileInfoPresentationModel {
        val model = userAttachmentModel.copy(localUri = uri)
        return copy(userAttachmentModel = model)
    }
}
