/*
 * Resolves a content Uri into a file description and sorts it into either a usable file or one of
 * several rejection kinds. buildUseCaseSingle reads the name, size and extension from
 * AttachmentFileManager as three Singles and zips them. It then stamps the current time from
 * SCDateProvider and hands all values to createFileInfo, which runs the validity checks in a fixed
 * order. A read error becomes an UnknownError value, so the returned Single emits a FileInfoResult
 * instead of failing.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import io.reactivex.Single
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.AttachmentFileManager
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class SCGetFileInfoUseCase(
    private val attachmentRepository: AttachmentFileManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val dateProvider: SCDateProvider
): SingleUseCase<SCGetFileInfoUseCase.FileInfoResult, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Callers branch on the subtype. Each FailedResult carries failReason keys such as
     * "file_too_large" for the caller to use, and only the too-small case carries an empty list.
     */
    sealed class FileInfoResult {
        data class ValidFileInfo(val name: String, val timestamp: Long, val sizeInBytes: Long, val extension: String, val uri: Uri): FileInfoResult()
        sealed class FailedResult(open val failReason: List<String>) : FileInfoResult() {
            data class UnknownError(val error: Throwable, override val failReason: List<String>) : FailedResult(failReason)
            data class InvalidFileSizeToSmall(override val failReason: List<String>) : FailedResult(failReason)
            data class InvalidFileSizeToBig(override val failReason: List<String>) : FailedResult(failReason)
            data class InvalidFileExtension(override val failReason: List<String>) : FailedResult(failReason)
            data class InvalidFileSizeAndExtension(override val failReason: List<String>) : FailedResult(failReason)
        }
    }

    // Both extension and size failures are reported together when both checks fail
    private fun createFileInfo(
            fileName: String,
            fileSize: Long,
            fileExtension: String,
            timestamp: Long,
            params: Uri
    ): FileInfoResult {
        // Branch order decides the result. A file that fails both isWithinLimit and isSizeValid is
        // reported as InvalidFileSizeToBig, because that branch comes first. isSizeValid is
        // consulted only after the name and upper-limit checks pass.
        return when {
            !attachmentRepository.isFileNameValid(fileName) && !attachmentRepository.isWithinLimit(fileSize) ->
                FileInfoResult.FailedResult.InvalidFileSizeAndExtension(listOf("file_too_large", "file_type_not_supported"))

            !attachmentRepository.isFileNameValid(fileName) ->
                FileInfoResult.FailedResult.InvalidFileExtension(listOf("file_type_not_supported"))

            !attachmentRepository.isWithinLimit(fileSize) ->
                FileInfoResult.FailedResult.InvalidFileSizeToBig(listOf("file_too_large"))

            !attachmentRepository.isSizeValid(fileSize) ->
                FileInfoResult.FailedResult.InvalidFileSizeToSmall(listOf())
            else ->
                FileInfoResult.ValidFileInfo(name = fileName, timestamp = timestamp, sizeInBytes = fileSize, extension = fileExtension, uri = params)
        }
    }

    override fun buildUseCaseSingle(params: Uri?): Single<FileInfoResult> {
        // A null Uri throws immediately while the Single is being built, rather than becoming an
        // error emission or an UnknownError.
        return params?.let { param ->
            val fileNameSingle = attachmentRepository.getFileName(param)
            val fileSizeSingle = attachmentRepository.getFileSize(param)
            // A null extension becomes an empty string, so the zip function never receives null
            // for it.
            val fileExtensionSingle = Single.fromCallable { attachmentRepository.getFileExtension(param).orEmpty() }

            // The zip emits only once all three sources succeed. If any of them fails,
            // onErrorReturn replaces the error with an UnknownError holding the cause and the
            // "general_error" key.
            Single.zip(
                    fileNameSingle,
                    fileSizeSingle,
                    fileExtensionSingle
            ) { fileName, fileSize, fileExtension ->
                createFileInfo(fileName, fileSize, fileExtension, dateProvider.now(), param)
            }.onErrorReturn { FileInfoResult.FailedResult.UnknownError(it, listOf("general_error")) }
        } ?: throw IllegalArgumentException("No Uri provided!")
    }
}
