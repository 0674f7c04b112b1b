package remote

import app.listing2.AttachmentModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user's attachments as the server keeps them.
 */
interface AttachmentDatabase {

    fun deleteAttachment(serverId: String): Completable

    fun getAttachments(): Single<List<AttachmentModel>>
}
