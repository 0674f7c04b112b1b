/*
 * Copies a picked file into local storage through the attachment repository and turns the outcome
 * into a SaveResult value. buildUseCaseSingle calls saveFile, and buildSaveResult then checks the
 * saved size against the repository limit. Any error emitted along that chain becomes a General
 * failure, so results arrive through onSuccess. Every result carries the caller's fileUuid as its
 * id, so it can be matched back to its request.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import app.data.repository.AttachmentFileManager
import app.function.SingleUseCase
import app.listing2.SavedFileInfo
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCSaveAttachmentLocallyUseCase(
    private val attachmentRepository: AttachmentFileManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SCSaveAttachmentLocallyUseCase.SaveResult, SCSaveAttachmentLocallyUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<SaveResult> {
        // A missing Params throws here, while the Single is being built, rather than being emitted
        // as an error, so onErrorReturn below never sees it.
        if (params == null) {
            throw IllegalArgumentException("No Params provided!")
        }
        return attachmentRepository.saveFile(
            filePickerUri = params.filePickerUri,
            fileUuid = params.fileUuid,
            fileName = params.fileName,
            fileType = params.fileType
        )
            .map {
                // checkNotNull turns a null emission into an IllegalStateException inside map, and
                // onErrorReturn then reports it as a General failure.
                buildSaveResult(checkNotNull(it), params)
            }
            .onErrorReturn {
                toGeneralFailure(params, it)
            }
    }

    private fun buildSaveResult(
        savedFileInfo: SavedFileInfo,
        params: Params,
    ): SaveResult {
        // The limit is checked against the size reported for the saved file, not against anything
        // in Params.
        val isValidSize = attachmentRepository.isWithinLimit(
            sizeInBytes = savedFileInfo.fileSizeInBytes
        )

        return if (isValidSize) {
            SaveResult.SavedFileInfo(
                id = params.fileUuid,
                localUri = savedFileInfo.uri,
                fileSizeInBytes = savedFileInfo.fileSizeInBytes,
            )
        } else {
            // An oversized file still arrives as a successful emission; only this variant marks
            // it, with the single reason file_too_large.
            SaveResult.Failure.InvalidFileSize(
                id = params.fileUuid,
                failReason = listOf("file_too_large"),
            )
        }
    }


    private fun toGeneralFailure(params: Params, it: Throwable): SaveResult {
        return SaveResult.Failure.General(
            id = params.fileUuid,
            failReason = listOf("general_error"),
            throwable = it
        )
    }

    data class Params(
        val filePickerUri: Uri,
        val fileUuid: String,
        val fileName: String,
        val fileType: String,
    )

    sealed class SaveResult {
        data class SavedFileInfo(
            val id: String,
            val localUri: Uri,
            val fileSizeInBytes: Long,
        ) : SaveResult()

        /**
         * Failure exposes id and failReason on the parent type, so callers can read them without
         * checking which subclass they hold.
         */
        sealed class Failure(
            open val id: String,
            open val failReason: List<String>,
        ) : SaveResult() {

            data class General(
                override val id: String,
                override val failReason: List<String>,
                val throwable: Throwable,
            ) : Failure(id, failReason)

            data class InvalidFileSize(
                override val id: String,
                override val failReason: List<String>,
            ) : Failure(id, failReason)
        }


    }
}
