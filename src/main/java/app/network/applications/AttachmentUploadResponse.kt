package app.network.applications

import com.stepstone.base.api.FileApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of attachments/upload: the stored file.
 */
class AttachmentUploadResponse : SCBaseResponse<FileApi>()
