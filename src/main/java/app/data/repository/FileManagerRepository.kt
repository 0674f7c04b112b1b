package app.data.repository

import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * deleteFile works on a path at once, while removeFile is deferred.
 */
interface FileManagerRepository {
    fun deleteFile(filePath: String)
    fun getFiles(): List<FileInfoPresentationModel>
    fun removeFile(file: FileInfoPresentationModel): Completable
    fun addAttachments(attachments: List<FileInfoPresentationModel>): Completable
    fun getAttachments(type: String, listingId: String): Single<List<FileInfoPresentationModel>>
    /**
     * Emits the position of the file within the attachments.
     */
    fun getAttachmentIndex(file: FileInfoPresentationModel): Single<Int>
    /**
     * Returns the attachments belonging to one listing.
     */
    fun getAttachmentsForListing(listingId: String): Single<List<FileInfoPresentationModel>>
    fun getAll(): Single<List<FileInfoPresentationModel>>
}
