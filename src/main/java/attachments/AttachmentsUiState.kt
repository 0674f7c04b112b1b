/*
 * Immutable state for the attachments screen, holding CV and other attachment lists, display
 * flags, the CV action and error fields.
 */
package attachments

import app.attachments.Attachment
import app.attachments.SupportedAttachmentsDetails

/**
 * The defaults give a loading state with empty lists, the UPLOAD action and every nullable field
 * null; the generated copy changes fields selectively.
 */
data class AttachmentsUiState(
    val isLoading: Boolean = true,
    val cvAttachments: List<Attachment> = emptyList(),
    val otherAttachments: List<Attachment> = emptyList(),
    val supportedAttachmentsDetails: SupportedAttachmentsDetails? = null,
    val shouldDisplayOtherDocuments: Boolean = false,
    val shouldAllowMultipleCvs: Boolean = false,
    val cvActionType: CvActionType = CvActionType.UPLOAD,
    val error: Throwable? = null,
    val fileSizeError: FileSizeError? = null,
    val selectedFile: SelectedFile? = null,
)
