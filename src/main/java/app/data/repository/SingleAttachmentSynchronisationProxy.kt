package app.data.repository

import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable

interface SingleAttachmentSynchronisationProxy {
    fun upload(attachment: FileInfoPresentationModel): Completable
    /**
     * Reconciles a local file with its remote model.
     */
    fun sync(localAttachment: FileInfoPresentationModel, remoteAttachment: AttachmentModel): Completable
}
