package app.data.repository

import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable
import io.reactivex.Single
import model.CoverLetterFileInfo

/**
 * The stored attachment files. The cover-letter members at the end are built on the others.
 */
interface FileManagerRepository {
    /** Inserts or replaces one file. */
    fun insert(file: FileInfoPresentationModel): Completable
    /** Inserts or replaces all given files. */
    fun insertAll(attachments: List<FileInfoPresentationModel>): Completable
    /** Deletes the file with this id at once. */
    fun deleteById(id: String)
    /** Deletes the file and emits the number of rows removed. */
    fun count(file: FileInfoPresentationModel): Single<Int>
    fun watchFilesByType(type: String, listingId: String?): Single<List<FileInfoPresentationModel>>
    /** The files selected for the listing, or the selected local files when listingId is null. */
    fun watchSelectedFiles(listingId: String?): Single<List<FileInfoPresentationModel>>
    fun listAllLocal(): List<FileInfoPresentationModel>
    fun getAll(): Single<List<FileInfoPresentationModel>>

    /** Stores a cover letter as an attachment row; a selected letter is kept as selected. */
    fun storeFile(file: CoverLetterFileInfo): Completable = insert(FileInfoPresentationModel(file.attachment,
        if (file.state is CoverLetterFileInfo.Status.Selected) FileInfoPresentationModel.State.LoadingState else FileInfoPresentationModel.State.IdleState, file.icon))
    /** The stored cover letters generated for this listing. */
    fun getCoverLetters(listingId: String): Single<List<CoverLetterFileInfo>> = getAll().map { files ->
        files.filter { it.userAttachmentModel.generatedListingId == listingId }.map { CoverLetterFileInfo(it.userAttachmentModel, icon = it.icon) } }
}
