/*
 * Uploads the file at the given Uri as a multipart request to attachments/upload, adds a type
 * query parameter and reports progress to the given listener. The multipart base holds the Uri and
 * the listener. This class adds the query parameter, names AttachmentUploadResponse as the reply
 * type, allows retries and raises the timeout.
 */
package app.jobs.request

import android.net.Uri
import app.network.applications.AttachmentUploadResponse
import com.stepstone.base.network.generic.SCBaseMultipartRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import upload.UploadProgressListener

class AttachmentUploadRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
    >,
    fileUri: Uri,
    progressListener: UploadProgressListener,
    private val type: String
) : SCBaseMultipartRequest<AttachmentUploadResponse>(
    ATTACHMENT_URL,
    fileUri,
    progressListener,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder?) {
        // The base parameters are kept and type is appended after them; with a null builder
        // nothing is added.
        super.addParameters(uriBuilder)
        uriBuilder?.addParameter("type", type)
    }

    override fun getResponseClass(): Class<AttachmentUploadResponse> {
        return AttachmentUploadResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    /**
     * An init block runs after the superclass constructor, so this value replaces any timeout the
     * base set: 30000 ms, which is 30 seconds.
     */
    init {
        timeoutMillis = ATTACHMENT_UPLOAD_TIMEOUT_MILLIS
    }

    companion object {
        private const val ATTACHMENT_URL = "attachments/upload"
        private const val ATTACHMENT_UPLOAD_TIMEOUT_MILLIS = 30000
    }
}
