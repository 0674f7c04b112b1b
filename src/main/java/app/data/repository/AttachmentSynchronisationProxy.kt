/*
 * Emits all attachment models as one list through a Single.
 */
package app.data.repository

import app.listing2.AttachmentModel
import io.reactivex.Single

interface AttachmentSynchronisationProxy {
    fun getAttachments(): Single<List<AttachmentModel>>
}
