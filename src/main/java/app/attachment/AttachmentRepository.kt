/*
 * Declares the attachment storage contract. It mixes blocking calls with RxJava Single and
 * Completable ones for reading, upserting, counting and deleting attachments by type, by listing
 * or in bulk.
 */
package app.attachment

import app.model.sc.Attachment
import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentRepository {
    fun getAttachments(): List<Attachment>
    fun deleteByListingId(listingId: String)
    fun upsertAttachment(attachment: Attachment): Single<Int>
    fun getAttachmentsByType(attachmentType: Attachment.AttachmentType): Single<List<Attachment>>
    fun getAll(): Single<List<Attachment>>
    fun getLocalAttachments(): Single<List<Attachment>>
    fun getAttachmentsByListing(listingId: String): Single<List<Attachment>>
    fun countAll(): Single<Int>
    fun deleteAttachment(attachment: Attachment): Completable
    fun deleteAttachments(attachment: List<Attachment>): Completable
}
