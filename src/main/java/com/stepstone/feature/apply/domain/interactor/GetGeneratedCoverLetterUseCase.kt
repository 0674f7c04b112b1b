/*
 * Generates a cover letter as a String from a job posting and the user's CV attachment. The CV
 * attachment is first resolved to a local file. That file's name, MIME type and content are then
 * packaged with the job's title, company name and description and the fixed locale into one
 * request for the generator repository. The generator's Single becomes this use case's result.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import apply.CoverLetterGeneratorRepository
import java.util.Locale
import javax.inject.Inject
import model.JobInfo
import di.PostExecutionThread
import di.ThreadExecutor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.function.SingleUseCase
import app.listing2.AttachmentModel
import app.data.repository.AttachmentFileManager
import upload.FileContent

class GetGeneratedCoverLetterUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val fileRepository: SCFileRepository,
        private val attachmentRepository: AttachmentFileManager,
        private val coverLetterGeneratorRepository: CoverLetterGeneratorRepository
) : SingleUseCase<String, GetGeneratedCoverLetterUseCase.Params>(threadExecutor,
        postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Params?): Single<String> {
        return if (params != null) {
            attachmentRepository.getFile(params.cvAttachmentModel).flatMap { file ->
                val uri = Uri.fromFile(file)
                val cvFileUri = fileRepository.getFileName(uri)
                val type = fileRepository.getMimeType(uri)
                // A MIME type that cannot be determined stays null, and toMediaTypeOrNull also
                // yields null for a string it cannot parse, so the CV content may be sent without
                // a media type.
                val mediaType = if (type != null) type.toMediaTypeOrNull() else null
                val cvFileInfo = FileContent(
                        mediaType, fileRepository.getFileContent(uri).inputStream())
                // The generator's Single is returned from flatMap as is, so its text or its error
                // becomes the result of this use case.
                coverLetterGeneratorRepository.generateCoverLetter(CoverLetterGeneratorRepository.Companion.createRequestBody(
                        this.locale,
                        params.jobInfoModel.title,
                        params.jobInfoModel.companyName,
                        params.jobInfoModel.description,
                        cvFileUri,
                        cvFileInfo))
            }
        } else {
            // Missing params are reported through the returned Single's error path rather than
            // thrown while building, unlike the list and rename use cases.
            Single.error(IllegalStateException("params must be provided"))
        }
    }

    data class Params(
            val jobInfoModel: JobInfo,
            val cvAttachmentModel: AttachmentModel
    )

    // Cover letters are always generated with the German locale.
    private val locale: String
        get() = Locale.GERMANY.toString()
}
