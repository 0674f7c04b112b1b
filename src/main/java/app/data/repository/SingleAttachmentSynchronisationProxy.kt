package app.data.repository

import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable

/**
 * The abstract members carry the implementation's names; the default carries the upload use
 * cases' name.
 */
interface SingleAttachmentSynchronisationProxy {
    /** Stores the attachment locally. */
    fun saveLocalAttachment(attachment: FileInfoPresentationModel): Completable
    /**
     * Reconciles a local file with its remote model; either may be missing.
     */
    fun syncAttachment(localAttachment: FileInfoPresentationModel?, remoteAttachment: AttachmentModel?): Completable

    fun synchronise(attachment: FileInfoPresentationModel): Completable = saveLocalAttachment(attachment)
}
