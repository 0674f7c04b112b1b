/*
 * Shows the attachments screen from AttachmentsViewModel state: a header, a CV section, an
 * optional supporting-documents section and a loading overlay. The main composable collects
 * uiState and reacts to its fields. Errors and a selected file trigger one-shot effects, and a
 * file-size error shows a dialog until it is dismissed. Each section's button records which
 * attachment type to add and opens the system document picker. The picker result is uploaded
 * through the view model with that type and the maximum size from the state. Previews go to
 * FilePreviewer, and both its dismiss and its string result clear the view model's error and
 * loading state.
 */
package attachments

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.attachments.Attachment
import app.attachments.SupportedAttachmentsDetails
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel
import app.design.tokens.Icon2
import app.design.tokens.Spacing
import app.design.tokens.toColor
import app.res.ThemeManager
import daltetia.simple.ButtonVariant
import daltetia.simple.CircularProgressIndicator
import daltetia.simple.CircularProgressIndicatorToken
import daltetia.simple.FrameHeight
import daltetia.simple.Icon
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Tint
import daltetia.simple.TextStyle
import documentpicker.CellModel
import documentpicker.FooterModel
import documentpicker.DocumentPicker
import app.preview.FilePreviewer
import app.menu.MenuAction
import strings.R
import java.text.DateFormat
import java.util.Date

@Suppress("LongParameterList")
@Composable
fun AttachmentsView(
    viewModel: AttachmentsViewModel = hiltViewModel(),
    headerTitle: String? = null,
    headerAction: () -> Unit = {},
    showErrorHandler: (Throwable) -> Unit = {},
    showStringResultHandler: (String) -> Unit = {},
) {
    // Collection follows the lifecycle, so state updates are only collected while the screen's
    // lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The error effect below is keyed on Unit and never restarts, so it reads the handler through
    // this updated state to call whichever handler was passed most recently.
    val currentErrorHandler by rememberUpdatedState(showErrorHandler)
    // Holds the type the next picked file is uploaded as; the section buttons overwrite it before
    // launching the picker, and it starts as CV.
    val selectedFileType = remember { mutableStateOf(Attachment.AttachmentType.CV) }
    val context = LocalContext.current
    // The type is read during composition, so writing it recomposes this screen and passes the new
    // type to the launcher before the picker returns its result.
    val onSelectFile = rememberSelectFileLauncher(viewModel, context, uiState, selectedFileType.value)
    // Keyed on headerTitle, so the view model is updated on first composition and again only when
    // the title changes.
    LaunchedEffect(headerTitle) {
        viewModel.setHeaderTitle(headerTitle)
    }
    // The effect is keyed on Unit, so it runs once when an error first appears. A different error
    // arriving while this block stays in composition does not run it again.
    uiState.error?.let { error ->
        LaunchedEffect(Unit) {
            currentErrorHandler(error)
            viewModel.dismissDialog()
        }
    }
    // Same one-shot pattern as the error effect: the preview opens when a selected file first
    // appears, not on every recomposition.
    uiState.selectedFile?.let { file ->
        LaunchedEffect(Unit) {
            previewFile(
                context = context,
                uri = file.uri,
                name = file.name,
                onDismiss = { viewModel.clearErrorAndLoading() },
                onStringResult = {
                    showStringResultHandler(it)
                    viewModel.clearErrorAndLoading()
                },
            )
        }
    }
    // The dialog stays composed for as long as fileSizeError is non-null; clearing the upload
    // state is what hides it.
    uiState.fileSizeError?.let { fileSizeError ->
        AlertDialog(
            title = fileSizeError.errorTitle,
            message = fileSizeError.errorMessage,
            onDismiss = { viewModel.clearUploadState() },
        )
    }
    // Layers the scrolling content and the loader overlay in one full-size box.
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            AttachmentsHeader(onClick = headerAction)
            AttachmentsSection(
                title = stringResource(R.string.profile_segmentedControl_cv_title),
                attachments = uiState.cvAttachments,
                supportedAttachmentsDetails = uiState.supportedAttachmentsDetails,
                buttonText = stringResource(
                    when (uiState.cvActionType) {
                        CvActionType.UPLOAD -> R.string.profile_cv_cvSection_upload
                        CvActionType.REPLACE -> R.string.profile_cv_cvSection_replace
                    },
                ),
                icon = when (uiState.cvActionType) {
                    CvActionType.UPLOAD -> IconToken.IconAsset19
                    CvActionType.REPLACE -> IconToken.IconAsset15
                },
                onButtonClick = {
                    selectedFileType.value = Attachment.AttachmentType.CV
                    launchFilePicker(onSelectFile)
                },
                onPreview = viewModel::previewAttachment,
                onDelete = viewModel::deleteAttachment,
                onMarkPrimary = viewModel::markCVAsPrimaryAction,
            )
            // This section passes no onMarkPrimary, so any set-as-default action built for it does
            // nothing when chosen.
            if (uiState.shouldDisplayOtherDocuments) {
                AttachmentsSection(
                    title = stringResource(R.string.profile_myDocuments_supportingDocuments_header),
                    subtitle = stringResource(R.string.profile_myDocuments_supportingDocuments_subHeader),
                    attachments = uiState.otherAttachments,
                    supportedAttachmentsDetails = uiState.supportedAttachmentsDetails,
                    buttonText = stringResource(R.string.profile_myDocuments_supportingDocuments_button),
                    icon = IconToken.IconAsset19,
                    onButtonClick = {
                        selectedFileType.value = Attachment.AttachmentType.OTHER
                        launchFilePicker(onSelectFile)
                    },
                    onPreview = viewModel::previewAttachment,
                    onDelete = viewModel::deleteAttachment,
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            // The loader always stays in the layout and is only made visible while loading
            CircularProgressIndicator(
                Modifier.alpha(if (uiState.isLoading) 1f else 0f),
                CircularProgressIndicatorToken(size = Spacing.Dp48, color = ThemeManager.colors.color.actionable),
            )
        }
    }
}

/**
 * Turns each attachment into a DocumentPicker cell with its own menu actions and adds a footer
 * with the add button and the size and extension hint.
 */
@Composable
private fun AttachmentsSection(
    title: String,
    subtitle: String? = null,
    attachments: List<Attachment>,
    supportedAttachmentsDetails: SupportedAttachmentsDetails?,
    buttonText: String,
    icon: IconToken,
    onButtonClick: () -> Unit,
    onPreview: (String, String, Attachment.AttachmentType) -> Unit,
    onDelete: (String) -> Unit,
    onMarkPrimary: ((String) -> Unit)? = null,
) {
    DocumentPicker(
        title = title,
        subtitle = subtitle,
        documents = attachments.map { attachment ->
            val actions = mutableListOf<MenuAction>().apply {
                // Only non-primary CVs get the set-as-default action, and it is listed first. The
                // callback is invoked with a safe call because it is optional.
                if (!attachment.isPrimary && attachment.type == Attachment.AttachmentType.CV) {
                    add(
                        MenuAction(
                            title = stringResource(R.string.profile_myDocuments_general_setAsDefault),
                            icon = IconToken2(IconToken(Icon2.Tick), Tint.TintColor3, FrameHeight.FrameSize1),
                            action = { onMarkPrimary?.invoke(attachment.attachmentId) },
                        ),
                    )
                }

                // Every attachment gets preview and then delete, in that order, after the optional
                // set-as-default entry.
                add(
                    MenuAction(
                        title = stringResource(R.string.profile_cv_cvSection_preview),
                        icon = IconToken2(IconToken.IconAsset13, Tint.TintColor3, FrameHeight.FrameSize1),
                        action = { onPreview(attachment.attachmentId, attachment.name, attachment.type) },
                    ),
                )

                add(
                    MenuAction(
                        title = stringResource(R.string.generic_delete),
                        icon = IconToken2(IconToken.IconAsset03, Tint.TintColor3, FrameHeight.FrameSize2),
                        action = { onDelete(attachment.attachmentId) },
                    ),
                )
            }
            CellModel(
                CellModel.DocumentData(
                    name = attachment.name,
                    updateDate = attachment.createdAt.formatDate(),
                    formattedSize = Formatter.formatShortFileSize(LocalContext.current, attachment.size),
                    status = when {
                        // Loading is checked before primary, so a primary attachment that is still
                        // loading shows LOADING rather than DEFAULT.
                        attachment.isLoading -> CellModel.DocumentStatus.LOADING
                        attachment.isPrimary -> CellModel.DocumentStatus.DEFAULT
                        else -> CellModel.DocumentStatus.STANDARD
                    },
                ),
                actions,
            )
        },
        footer = FooterModel(
            buttonText = buttonText,
            onClick = onButtonClick,
            icon = IconToken2(icon, Tint.TintColor3, FrameHeight.FrameSize3),
            subtitle = createFooterSubtitle(supportedAttachmentsDetails),
        ),
    )
}

/**
 * A full-width bar with the theme's primary background, in which only the icon reacts to taps.
 */
@Composable
private fun AttachmentsHeader(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = false) {}
            .background(ThemeManager.colors.color.backgroundPrimary.toColor()),
    ) {
        // The click modifier comes before padding, so the padded area around the icon also counts
        // as the tap target.
        Icon(
            Modifier
                .clickable { onClick() }
                .padding(vertical = Spacing.Dp8.value.dp, horizontal = Spacing.Dp16.value.dp),
            IconToken2(IconToken.IconAsset01, Tint.TintColor1, FrameHeight.FrameSize3),
        )
    }
}

/**
 * Returns an empty string when no details are known. Otherwise, for maxFileSizeMb 5 and extensions
 * pdf and docx, the arguments are "5" and "pdf, docx", because joinToString separates with a comma
 * and a space by default.
 */
@Composable
private fun createFooterSubtitle(
    supportedAttachmentsDetails: SupportedAttachmentsDetails?,
) = supportedAttachmentsDetails?.let {
    LocalContext.current.getString(
        R.string.file_manager_apply_file_size_description,
        it.maxFileSizeMb.toString(),
        it.supportedFileExtensions.joinToString(),
    )
}.orEmpty()

/**
 * Dismissing the dialog from outside and tapping OK both call onDismiss, so the caller clears its
 * state the same way in both cases.
 */
@Composable
fun AlertDialog(title: String, message: String, onDismiss: () -> Unit) {
    // Fully qualified because this function has the same name as the material3 dialog it wraps.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {
            daltetia.simple.Text(text = title, style = TextStyle.Title3(ButtonVariant.PRIMARY))
        },
        text = {
            daltetia.simple.Text(text = message, style = TextStyle.Body(ButtonVariant.SECONDARY))
        },
    )
}

/**
 * Uses the default locale's short date style, so the text differs between devices with different
 * locales.
 */
private fun Date.formatDate(): String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
    return dateFormat.format(this)
}

private fun launchFilePicker(launcher: ManagedActivityResultLauncher<Array<String>, Uri?>) {
    // The picker offers only image and application MIME types, so text and other top-level types
    // cannot be selected.
    launcher.launch(arrayOf("image/*", "application/*"))
}

private fun previewFile(
    context: Context,
    uri: Uri,
    name: String,
    onDismiss: () -> Unit,
    onStringResult: (String) -> Unit,
) {
    // Forwards string results through the lambda so the caller's handler gets every string
    // FilePreviewer reports.
    FilePreviewer.previewFile(context, uri, name, onDismiss) { onStringResult(it) }
}

/**
 * Builds an OpenDocument launcher that uploads the chosen Uri with the type and maximum size from
 * the latest composition.
 */
@Composable
private fun rememberSelectFileLauncher(
    viewModel: AttachmentsViewModel,
    context: Context,
    uiState: AttachmentsUiState,
    selectedType: Attachment.AttachmentType,
): ManagedActivityResultLauncher<Array<String>, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // The size limit is null when supportedAttachmentsDetails is absent; a null Uri, such
            // as when the picker is cancelled, uploads nothing.
            viewModel.uploadAttachment(
                context,
                uri,
                selectedType,
                uiState.supportedAttachmentsDetails?.maxFileSizeMb,
            )
        }
    }
