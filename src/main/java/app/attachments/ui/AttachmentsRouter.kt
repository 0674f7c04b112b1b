/*
 * Renders AttachmentsView from the router's arguments, showing the attachment id as the header
 * title and using the close callback as the header action.
 */
package app.attachments.ui

import androidx.compose.runtime.Composable
import attachments.AttachmentsView

class AttachmentsRouter {

    @Composable
    fun makeAttachmentsView(
        attachmentId: String?,
        onAttachmentsClose: () -> Unit,
        onError: (Throwable) -> Unit,
        openUnsupportedFileTypeDialog: (String) -> Unit,
    ) {
        // The unsupported-file-type callback is passed in as the string result handler, and
        // onError as the error handler.
        AttachmentsView(
            headerTitle = attachmentId,
            headerAction = onAttachmentsClose,
            showErrorHandler = onError,
            showStringResultHandler = openUnsupportedFileTypeDialog
        )
    }
}
