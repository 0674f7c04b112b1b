/*
 * Holds the documents screen's whole state in one StateFlow and sends each user action through
 * runLoading, which raises the loading flag, runs the action in viewModelScope and turns any
 * failure into the error field. On creation it reads the supported-attachment details and the two
 * feature switches, then loads the list. Delete, mark-as-primary and upload reload the list only
 * after they succeed. loadAttachments splits the documents into CVs and others and decides whether
 * the CV button uploads or replaces. During a preview the loading flag stays up while a selected
 * file is held, until clearErrorAndLoading drops both.
 */
package com.stepstone.profile.attachments.presentation

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attachments.Attachment.AttachmentType
import attachments.AttachmentsUiState
import attachments.CvActionType
import attachments.FileSizeError
import attachments.SelectedFile
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.R

/**
 * The profile's documents: the user's CVs and other attachments, loaded from the server, with
 * upload, preview, delete and marking a CV as primary.
 */
@HiltViewModel
class AttachmentsViewModel @Inject internal constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val getSupportedAttachmentsDetailsUseCase: GetSupportedAttachmentsDetailsUseCase,
    private val shouldDisplayOtherDocumentsUseCase: ShouldDisplayOtherDocumentsUseCase,
    private val shouldAllowMultipleCvsUseCase: ShouldAllowMultipleCvsUseCase,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val deleteAttachmentUseCase: DeleteAttachmentUseCase,
    private val markCVAsPrimaryUseCase: MarkCVAsPrimaryUseCase,
    private val getSingleAttachmentUseCase: GetSingleAttachmentUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(AttachmentsUiState())
    val uiState: StateFlow<AttachmentsUiState> = mutableUiState

    // The screen's title as its host names it; the list is the same whatever the title.
    private var headerTitle: String? = null

    /**
     * The switches are written into the state before loadAttachments runs, because the CV action
     * type is computed from shouldAllowMultipleCvs as it stands in the state.
     */
    init {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    supportedAttachmentsDetails = getSupportedAttachmentsDetailsUseCase.getSupportedDetails(),
                    shouldDisplayOtherDocuments = shouldDisplayOtherDocumentsUseCase.shouldDisplayOtherDocuments(),
                    shouldAllowMultipleCvs = shouldAllowMultipleCvsUseCase.shouldAllowMultipleCvs(),
                )
            }
            // A failed load sets error and clears isLoading inside loadAttachments itself, so
            // nothing here has to handle the result.
            loadAttachments()
        }
    }

    fun setHeaderTitle(title: String?) {
        headerTitle = title
    }

    /**
     * Clears only the error. The loading flag and any selected file stay as they are.
     */
    fun dismissDialog() = mutableUiState.update { it.copy(error = null) }

    /**
     * Also drops the selected file, which is what keeps isLoading true after a preview (see
     * runLoading).
     */
    fun clearErrorAndLoading() = mutableUiState.update { it.copy(error = null, isLoading = false, selectedFile = null) }

    /**
     * Resets the size error that uploadAttachment sets, and the loading flag. A general error
     * stays.
     */
    fun clearUploadState() = mutableUiState.update { it.copy(fileSizeError = null, isLoading = false) }

    fun previewAttachment(id: String, name: String, type: AttachmentType) = runLoading {
        // A null uri clears selectedFile and sets isLoading false. A uri stores the file under the
        // given name and keeps isLoading true, and runLoading then preserves that because
        // selectedFile is set.
        getSingleAttachmentUseCase.execute(id, name).map { uri ->
            mutableUiState.update { it.copy(selectedFile = uri?.let { SelectedFile(it, name) }, isLoading = uri != null) }
        }
    }

    /**
     * The list is reloaded only when the delete succeeds. On a failure the reload is skipped and
     * runLoading shows the error.
     */
    fun deleteAttachment(id: String) = runLoading { deleteAttachmentUseCase.execute(id).map { loadAttachments() } }

    /**
     * Works the same way as deleteAttachment: the list is reloaded only after the change succeeds.
     */
    fun markCVAsPrimaryAction(id: String) = runLoading { markCVAsPrimaryUseCase.execute(id).map { loadAttachments() } }

    /**
     * The picked document is copied to the cache first; a file over the size limit is not sent and
     * shows the size error instead. A CV replaces the primary one unless several CVs are allowed.
     */
    fun uploadAttachment(context: Context, uri: Uri, type: AttachmentType, maxFileSizeMb: Int?) = runLoading {
        // The copy runs on the IO dispatcher because it reads through the content resolver and
        // writes to disk. The size check then uses the cached file's length.
        val file = withContext(Dispatchers.IO) { copyToCache(context, uri) }
        // The limit is in mebibytes. For example, maxFileSizeMb 5 gives 5 × 1,048,576 = 5,242,880
        // bytes, so a 5,242,881-byte file is refused. The Long literal makes the product a Long,
        // so large limits do not overflow Int. A null limit skips the check.
        if (maxFileSizeMb != null && file.length() > maxFileSizeMb * 1_048_576L) {
            mutableUiState.update {
                it.copy(fileSizeError = FileSizeError(
                    context.getString(R.string.file_upload_validation_error_file_size_limit_title),
                    context.getString(R.string.file_upload_validation_error_file_size_limit_message),
                ))
            }
            // Returning success means runLoading records no error. The dialog comes from
            // fileSizeError instead, and clearUploadState hides it.
            Result.success(Unit)
        } else {
            // For example, a CV is sent as primary when multiple CVs are not allowed. When they
            // are allowed, or for any non-CV document, isPrimary is false.
            val isPrimary = type == AttachmentType.CV && !uiState.value.shouldAllowMultipleCvs
            uploadAttachmentUseCase.execute(file, type, isPrimary).map { loadAttachments() }
        }
    }

    /**
     * isLoading is set synchronously, before the coroutine starts, so the UI sees loading at once.
     */
    private fun runLoading(block: suspend () -> Result<Unit>) {
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // runCatching turns a thrown exception into a failed Result, so thrown failures and
            // returned failures are handled the same way.
            val result = runCatching { block() }.getOrElse { Result.failure(it) }
            // On failure the error is stored and loading stops. On success isLoading stays true
            // only while a preview file is selected. Any error that loadAttachments wrote survives
            // this branch, because the branch changes only isLoading.
            mutableUiState.update { state ->
                result.exceptionOrNull()?.let { state.copy(error = it, isLoading = false) }
                    ?: state.copy(isLoading = state.selectedFile != null)
            }
        }
    }

    /**
     * Returns nothing, so callers that map a successful action onto it report success even when
     * the reload fails. The reload's own failure is written to the state here.
     */
    private suspend fun loadAttachments() {
        getAttachmentsUseCase.execute()
            .onSuccess { attachments ->
                val cvs = attachments.filter { it.type == AttachmentType.CV }
                // cvActionType is REPLACE only when at least one CV exists and multiple CVs are
                // not allowed. For example, one CV with the switch off gives REPLACE, and no CVs
                // gives UPLOAD.
                mutableUiState.update { state ->
                    state.copy(
                        isLoading = false,
                        cvAttachments = cvs,
                        otherAttachments = attachments.filter { it.type == AttachmentType.OTHER },
                        cvActionType = if (cvs.isNotEmpty() && !state.shouldAllowMultipleCvs) CvActionType.REPLACE else CvActionType.UPLOAD,
                    )
                }
            }
            .onFailure { error -> mutableUiState.update { it.copy(isLoading = false, error = error) } }
    }

    /**
     * The file name comes from the provider's display name, then from the uri's last path segment,
     * then from the fixed name attachment.
     */
    private fun copyToCache(context: Context, uri: Uri): File {
        val name = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing column (index -1) or an empty cursor yields null, so the next fallback is
            // used.
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: uri.lastPathSegment ?: "attachment"
        // File(name).name keeps only the last path part, so a name like sub/cv.pdf becomes cv.pdf
        // and the file lands directly inside cacheDir. An empty name, . or .. falls back to
        // attachment.
        val safeName = File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment"
        // A later pick with the same name overwrites the earlier cached copy.
        val file = File(context.cacheDir, safeName)
        // use closes both streams, also when copyTo throws.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
