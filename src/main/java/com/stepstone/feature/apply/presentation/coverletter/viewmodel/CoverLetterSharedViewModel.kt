/*
 * Drives the cover letter screen by keeping one ScreenState in LiveData and sending one-shot
 * Events, plus a profileSaved flag, to the UI. Text enters through loadCoverLetterContent or
 * loadCoverLetterForListing. updateCoverLetterContent then writes it to a local file and builds a
 * CoverLetterFileInfo, and onSaveClicked stores and uploads that file. After that fileReady is
 * true, and edits or renames first remove the stored attachment, then save, store and upload a new
 * file. The private fields listingId, fileReady, generatedId and editMode carry state between
 * these asynchronous chains, and most use case failures end in showGenericError.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import model.CoverLetterFileInfo
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.util.SCFileIntentFactory
import com.stepstone.feature.apply.domain.interactor.GetGeneratedCoverLettersUseCase
import com.stepstone.feature.apply.domain.interactor.GetOrDownloadCoverLetterUseCase
import com.stepstone.feature.apply.domain.interactor.RenameCoverLetterUseCase
import com.stepstone.feature.apply.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase
import com.stepstone.feature.apply.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase.Result
import com.stepstone.feature.apply.domain.interactor.StoreCoverLetterFileUseCase
import com.stepstone.feature.apply.domain.interactor.UploadAndSaveCoverLetterUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import model.CoverLetterDocument
import java.io.File
import java.text.Normalizer
import livedata.SingleLiveEvent
import resources.R
import toothpick.InjectConstructor
import app.data.repository.ListingTracker
import app.data.repository.SearchTracker

@InjectConstructor
class CoverLetterSharedViewModel(
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ListingTracker,
    private val idGenerator: SCIdGenerator,
    private val uploadAndSaveCoverLetterUseCase: UploadAndSaveCoverLetterUseCase,
    private val fileIconProvider: SCFileIconProvider,
    private val fileIntentFactory: SCFileIntentFactory,
    private val storeCoverLetterFileUseCase: StoreCoverLetterFileUseCase,
    private val removeAttachmentUseCase: SCRemoveAttachmentUseCase,
    private val renameCoverLetterUseCase: RenameCoverLetterUseCase,
    private val getGeneratedCoverLettersUseCase: GetGeneratedCoverLettersUseCase,
    private val getOrDownloadCoverLetterUseCase: GetOrDownloadCoverLetterUseCase,
    private val saveOrUpdateCoverLetterLocallyUseCase: SaveOrUpdateCoverLetterLocallyUseCase,
) : ViewModel() {

    /**
     * One-shot UI signals. Some calls emit more than once: renameCoverLetter emits Rename on entry
     * and again after a successful rename.
     */
    val events = SingleLiveEvent<Event>()

    /**
     * isAttachCoverLetter is copied into the attachment's selectedForListing when saving. fileInfo
     * stays null until a local save, a download or an upload has produced one.
     */
    data class ScreenState(
        val coverLetter: CoverLetterDocument?,
        val inProgress: Boolean,
        val savedToProfile: Boolean,
        val isAttachCoverLetter: Boolean,
        val fileInfo: CoverLetterFileInfo?,
    )

    sealed class Event {
        data class PreviewFile(val intent: Intent) : Event()
        // Defaults to the generic retry message. fetchCoverLetter passes the download failure
        // message instead.
        data class ShowError(@StringRes val message: Int = R.string.generic_error_retry_something_went_wrong) :
            Event()

        object Completed : Event()
        object Reset : Event()
        object Saved : Event()
        object Edit : Event()
        object Discard : Event()
        object Rename : Event()

        // The management screen's rename action
        object NavigateToRename : Event()
    }

    /**
     * Starts with no document, no progress, not saved, and attaching switched on.
     */
    private val mutableState = MutableLiveData(ScreenState(null, false, false, true, null))

    /**
     * This is the same object as mutableState, so a value set through mutableState is read back
     * right away by the next liveState.value.
     */
    val liveState: LiveData<ScreenState> by lazy { mutableState }

    /**
     * Flipped only by toggleEditMode and reset to false by both load methods. submitCoverLetter
     * does nothing unless it is true.
     */
    private var editMode = false
    /**
     * Fires true only when fetchCoverLetter has downloaded an existing letter.
     */
    val profileSaved = SingleLiveEvent<Boolean>()

    /**
     * Copied into generatedListingId of every attachment built later. It may be null when
     * loadCoverLetterContent gets no listing.
     */
    private var listingId: String? = null
    /**
     * True once the letter exists as a stored attachment: set by applyAttachment, by
     * updateAttachment, or when a listing already has generated files. It decides whether rename
     * and content edits must remove that attachment first, and only deleteCoverLetter sets it back
     * to false.
     */
    private var fileReady = false
    /**
     * Set to a fresh id by saveNewCoverLetter. Later saves, renames and attachments reuse it as
     * their uuid, so it must be set before those calls.
     */
    private var generatedId = ""

    /**
     * Does nothing when there is no document or the document has no local file yet.
     */
    fun previewFile() {
        liveState.value?.coverLetter?.file?.let { file ->
            val intent = fileIntentFactory.createViewIntentForFile(file)
            events.value = Event.PreviewFile(intent)
        }
    }

    /**
     * Rename is emitted before any check, so the UI gets it even when the call stops early. Calls
     * made while a save is in progress are ignored.
     */
    fun renameCoverLetter(newTitle: String) {
        events.value = Event.Rename
        val state = liveState.value ?: return
        if (state.inProgress) return

        // Example: "  Résumé " is trimmed to "Résumé". NFD then splits é into e plus a combining
        // accent, and the accent is dropped, giving "Resume". A name made only of non-Latin
        // letters becomes empty and stops here.
        val cleanedName = newTitle.trim().removeDiacritics()
        if (cleanedName.isEmpty()) return

        val coverLetter = state.coverLetter ?: return
        // The stored name is compared with the ".pdf" suffix that is appended below.
        if (coverLetter.name == "$cleanedName.pdf") return

        showProgress()
        eventTrackingRepository.trackRenameStarted()

        val newName = "$cleanedName.pdf"

        // A stored attachment is not renamed in place. It is removed, and the old content is saved
        // under the new name with the old source type. That goes through saveCoverLetterLocally,
        // then storeSavedFile, then upload.
        if (fileReady) {
            val fileInfo = state.fileInfo ?: return showGenericError()
            removeAttachmentUseCase.executeWithActions(
                params = fileInfo.toPresentationModel(),
                completeAction = { saveCoverLetterLocally(fileInfo.attachment.content, newName, fileInfo.type) },
                errorAction = { showGenericError() },
            )
        } else {
            // params is null when the document has no local file yet.
            val params = coverLetter.file?.let {
                RenameCoverLetterUseCase.Params(
                    newFileName = newName,
                    file = it,
                    content = coverLetter.content,
                    fileUuid = generatedId,
                    fileType = "OTHER",
                )
            }
            // On success the name and file are replaced, and an existing fileInfo gets its label,
            // time, size and URI refreshed from the renamed file. A null fileInfo stays null.
            renameCoverLetterUseCase.executeWithSuccessAction(
                params = params,
                successAction = { result ->
                    val updatedDocument = coverLetter.copy(name = newName, file = result.file)
                    state.let {
                        mutableState.value = it.copy(
                            coverLetter = updatedDocument,
                            inProgress = false,
                            fileInfo = it.fileInfo?.let { fileInfo ->
                                fileInfo.copy(
                                    attachment = fileInfo.attachment.copy(
                                        label = newName,
                                        createdTime = result.file.lastModified(),
                                        size = result.file.length(),
                                        localUri = Uri.fromFile(result.file).toString(),
                                        selectedForListing = true,
                                    ),
                                )
                            },
                        )
                    }
                    events.value = Event.Rename
                },
            )
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks. The regex then removes
     * every non-ASCII character, so accents go and non-Latin letters disappear completely.
     */
    private fun String.removeDiacritics(): String {
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
        return normalized.replace(Regex("[^\\p{ASCII}]"), "")
    }

    /**
     * trackTitleChanged fires on any difference, including a change to null. Saving and the Saved
     * event happen only for non-null content.
     */
    fun updateCoverLetterContent(content: String?) {
        val isContentChanged = content != liveState.value?.coverLetter?.content
        if (isContentChanged) {
            eventTrackingRepository.trackTitleChanged()
        }
        if (content != null) {
            eventTrackingRepository.trackTitleSet()

            val coverLetterFile = liveState.value?.coverLetter?.file

            // Without a local file, a new one is created and named from the document's title.
            // Otherwise the existing file is rewritten.
            if (coverLetterFile == null) {
                val coverLetterTitle = liveState.value?.coverLetter?.title
                saveNewCoverLetter(
                    content = content,
                    name = coverLetterTitle ?: "",
                )
            } else {
                saveFileWithContent(content)
            }

            // Saved is emitted as soon as the save has started, before the asynchronous save has
            // finished.
            events.value = Event.Saved
        }
    }

    private fun trackSaveToggle(isAttached: Boolean) {
        if (isAttached) {
            eventTrackingRepository.trackSaveEnabled()
        } else {
            eventTrackingRepository.trackSaveDisabled()
        }
    }

    /**
     * The delete is tracked even when there is no fileInfo, in which case nothing else happens. On
     * success fileReady is cleared so later edits take the unstored path.
     */
    fun deleteCoverLetter() {
        eventTrackingRepository.trackDelete()
        val fileInfo = liveState.value?.fileInfo ?: return
        showProgress()
        removeAttachmentUseCase.executeWithActions(
            params = fileInfo.toPresentationModel(),
            completeAction = {
                fileReady = false
                clearCoverLetter()
                mutableState.value = liveState.value?.copy(inProgress = false)
                events.value = Event.Completed
            },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Keeps the document when it is already stored as an attachment; otherwise the unsaved draft
     * is dropped.
     */
    fun onDismiss() {
        eventTrackingRepository.trackDismiss()
        if (!fileReady) {
            clearCoverLetter()
        }
        events.value = Event.Reset
    }

    fun requestDiscard() {
        events.value = Event.Discard
    }

    fun requestEdit() {
        events.value = Event.Edit
    }

    fun requestRename() {
        events.value = Event.NavigateToRename
    }

    /**
     * Needs both edit mode and a stored attachment. It copies the current attach toggle into
     * selectedForListing, stores the info, then rebuilds the state through applyAttachment.
     */
    fun submitCoverLetter() {
        if (!editMode || !fileReady) return
        val state = liveState.value ?: return

        showProgress()

        val originalInfo = state.fileInfo
        val updatedInfo = originalInfo?.copy(
            attachment = originalInfo.attachment.copy(selectedForListing = state.isAttachCoverLetter),
        )

        storeCoverLetterFileUseCase.executeWithActions(
            params = updatedInfo,
            completeAction = {
                updatedInfo?.let { applyAttachment(it, state.coverLetter?.file, it.attachment) }
            },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Flips editMode and the attach flag together. Example: from editMode false and attach true,
     * one call gives true and false, and a second call gives false and true.
     */
    fun toggleEditMode() {
        editMode = !editMode
        val currentState = liveState.value
        mutableState.value = currentState?.copy(isAttachCoverLetter = !currentState.isAttachCoverLetter)
    }

    /**
     * The copy keeps every other field, and does nothing if the state were null.
     */
    private fun showProgress() {
        mutableState.value = liveState.value?.copy(inProgress = true)
    }

    /**
     * Ends any progress before signalling, so the UI can accept new actions.
     */
    private fun showGenericError() {
        mutableState.value = liveState.value?.copy(inProgress = false)
        events.value = Event.ShowError()
    }

    /**
     * Only the document and the attach flag are cleared. fileInfo and savedToProfile stay as they
     * were.
     */
    fun clearCoverLetter() {
        mutableState.value = liveState.value?.copy(coverLetter = null, isAttachCoverLetter = false)
    }

    /**
     * Reset is emitted first. When no document or file exists, the call stops after that event
     * without showing progress.
     */
    private fun saveFileWithContent(content: String) {
        events.value = Event.Reset
        val state = liveState.value ?: return
        val coverLetter = state.coverLetter ?: return
        val file = coverLetter.file ?: return
        showProgress()

        // With a stored attachment, it is removed and the new content is saved under the same file
        // name. That new file is then stored and uploaded.
        if (fileReady) {
            val fileInfo = state.fileInfo ?: return
            removeAttachmentUseCase.executeWithActions(
                params = fileInfo.toPresentationModel(),
                completeAction = {
                    val newName = file.name
                    val newContent = content
                    saveCoverLetterLocally(newContent, newName, fileInfo.type)
                },
                errorAction = { showGenericError() },
            )
        } else {
            // Without a stored attachment, the existing local file is rewritten in place with
            // Action.Update, keeping generatedId as its uuid.
            val newName = file.name
            val newContent = content
            val onCompleteCallback: (Result) -> Unit = { handleSaveSuccess(it) }
            saveOrUpdateCoverLetterLocallyUseCase.executeWithActions(
                params = SaveOrUpdateCoverLetterLocallyUseCase.Params(
                    content = newContent,
                    fileUuid = generatedId,
                    fileName = newName,
                    fileType = "OTHER",
                    action = SaveOrUpdateCoverLetterLocallyUseCase.Action.Update(file),
                ),
                successAction = onCompleteCallback,
                errorAction = { showGenericError() },
            )
        }
    }

    /**
     * Success goes to updateAttachment, which keeps the current document and emits Completed.
     */
    private fun uploadCoverLetter(fileInfo: CoverLetterFileInfo) {
        uploadAndSaveCoverLetterUseCase.executeWithActions(
            params = fileInfo,
            successAction = { attachment -> updateAttachment(fileInfo, attachment) },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Builds the document from the saved content. The name prefers the local file's name and falls
     * back to the uploaded attachment's label when there is no file. fileReady is set after the
     * state, and no event is emitted.
     */
    private fun applyAttachment(
        fileInfo: CoverLetterFileInfo,
        file: File?,
        attachment: AttachmentModel,
    ) {
        val updatedState = liveState.value?.copy(
            inProgress = false,
            savedToProfile = true,
            isAttachCoverLetter = fileInfo.attachment.selectedForListing,
            coverLetter = CoverLetterDocument(
                content = fileInfo.attachment.content,
                name = file?.name ?: attachment.label,
                file = file,
            ),
            fileInfo = fileInfo.copy(attachment = attachment),
        )
        mutableState.value = updatedState
        fileReady = true
    }

    /**
     * Unlike applyAttachment, it leaves coverLetter and isAttachCoverLetter as they are and emits
     * Completed.
     */
    private fun updateAttachment(
        fileInfo: CoverLetterFileInfo,
        attachment: AttachmentModel,
    ) {
        val updatedState = liveState.value?.copy(
            inProgress = false,
            savedToProfile = true,
            fileInfo = fileInfo.copy(attachment = attachment),
        )
        mutableState.value = updatedState
        fileReady = true
        events.value = Event.Completed
    }

    /**
     * On success the whole state is replaced, not copied, so any earlier document is dropped. Any
     * result other than Success shows the download error message.
     */
    private fun fetchCoverLetter(fileInfo: CoverLetterFileInfo) {
        getOrDownloadCoverLetterUseCase.executeWithActions(
            params = fileInfo,
            successAction = { result ->
                when (result) {
                    is GetOrDownloadCoverLetterUseCase.Result.Success -> {
                        val newState = ScreenState(
                            coverLetter = CoverLetterDocument(
                                content = fileInfo.attachment.content,
                                name = fileInfo.attachment.label,
                                file = result.file,
                            ),
                            inProgress = false,
                            savedToProfile = true,
                            isAttachCoverLetter = fileInfo.attachment.selectedForListing,
                            fileInfo = fileInfo,
                        )
                        mutableState.value = newState
                        profileSaved.value = true
                    }

                    else -> {
                        mutableState.value = liveState.value?.copy(inProgress = false)
                        events.value = Event.ShowError(R.string.file_manager_toast_message_download)
                    }
                }
            },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Only the first generated file for the listing is used. fileReady is set before the download
     * finishes, so it is already true if that download fails.
     */
    fun loadCoverLetterForListing(listingId: String) {
        showProgress()
        this.listingId = listingId
        editMode = false

        getGeneratedCoverLettersUseCase.executeWithActions(
            params = listingId,
            successAction = { files ->
                if (files.isNotEmpty()) {
                    fileReady = true
                    fetchCoverLetter(files.first())
                } else {
                    mutableState.value = liveState.value?.copy(inProgress = false)
                }
            },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Replaces the whole state with an unsaved document. Example: with 1,200 characters and
     * maxLength 1000, only the first 1000 are kept. A negative maxLength makes take throw an
     * IllegalArgumentException.
     */
    fun loadCoverLetterContent(
        content: String,
        title: String,
        maxLength: Int,
        listingId: String?,
    ) {
        this.listingId = listingId
        editMode = false

        val truncatedContent = content.take(maxLength)

        // The title gets ".pdf" here without removing diacritics. Rename, by contrast, cleans the
        // name before adding the suffix.
        val document = CoverLetterDocument(
            content = truncatedContent,
            name = "$title.pdf",
        )

        mutableState.value = ScreenState(
            coverLetter = document,
            inProgress = false,
            savedToProfile = false,
            isAttachCoverLetter = true,
            fileInfo = null,
        )

        events.value = Event.Completed
    }

    fun trackPageView() {
        pageViewTrackingRepository.trackPageView()
    }

    fun trackPageClose() {
        pageViewTrackingRepository.trackPageClose()
    }

    fun trackEventClick() {
        eventTrackingRepository.trackEventClick()
    }

    /**
     * The upload starts only after the local store has completed.
     */
    private fun saveThenUpload(fileInfo: CoverLetterFileInfo) {
        storeCoverLetterFileUseCase.executeWithActions(
            params = fileInfo,
            completeAction = { uploadCoverLetter(fileInfo) },
            errorAction = { showGenericError() },
        )
    }

    /**
     * An already stored letter just completes. Otherwise a fileInfo from a local save is needed;
     * without one, only the toggle is tracked.
     */
    fun onSaveClicked() {
        val state = liveState.value

        trackSaveToggle(state?.isAttachCoverLetter == true)

        if (fileReady) {
            events.value = Event.Completed
            return
        }

        val newFileInfo = state?.fileInfo ?: return

        showProgress()

        // The current attach toggle becomes selectedForListing, and the source is forced to Local
        // before storing and uploading.
        val updatedFileInfo = newFileInfo.copy(
            attachment = newFileInfo.attachment.copy(selectedForListing = state.isAttachCoverLetter),
            type = defaultSource(),
        )

        saveThenUpload(updatedFileInfo)
    }

    /**
     * Each call overwrites generatedId, so every later save and rename uses this new uuid.
     */
    private fun saveNewCoverLetter(
        content: String?,
        name: String,
    ) {
        generatedId = idGenerator.generateId()
        val newId = generatedId

        val newName = name.removeDiacritics()
        val newContent = content
        val onCompleteCallback: (Result) -> Unit = { handleSaveOutcome(it) }

        saveOrUpdateCoverLetterLocallyUseCase.executeWithActions(
            params = SaveOrUpdateCoverLetterLocallyUseCase.Params(
                content = newContent ?: "",
                fileUuid = newId,
                fileName = newName,
                fileType = "OTHER",
                action = SaveOrUpdateCoverLetterLocallyUseCase.Action.Empty,
            ),
            successAction = onCompleteCallback,
            errorAction = { showGenericError() },
        )
    }

    /**
     * Used when saving a new letter. A Failure ends progress with an error, and a Success builds
     * local file info without uploading.
     */
    private fun handleSaveOutcome(result: Result) {
        when (result) {
            is Result.Failure -> showGenericError()
            is Result.Success -> handleLocalFile(result)
        }
    }

    /**
     * Used when rewriting an existing file. It maps results the same way as handleSaveOutcome.
     */
    private fun handleSaveSuccess(result: Result) {
        when (result) {
            is Result.Failure -> showGenericError()
            is Result.Success -> handleLocalFile(result)
        }
    }

    /**
     * Uses Action.Empty like saveNewCoverLetter, but then stores and uploads the file through
     * storeSavedFile. The caller's source type is kept.
     */
    private fun saveCoverLetterLocally(
        content: String,
        name: String,
        source: CoverLetterFileInfo.Source,
    ) {
        saveOrUpdateCoverLetterLocallyUseCase.executeWithActions(
            params = SaveOrUpdateCoverLetterLocallyUseCase.Params(
                content = content,
                fileUuid = generatedId,
                fileName = name,
                fileType = "OTHER",
                action = SaveOrUpdateCoverLetterLocallyUseCase.Action.Empty,
            ),
            successAction = { result -> storeSavedFile(result, content, source) },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Builds file info with an icon picked from the file name. It stores it and then uploads it,
     * and a successful upload ends in applyAttachment.
     */
    private fun storeSavedFile(
        result: Result,
        content: String,
        source: CoverLetterFileInfo.Source,
    ) {
        when (result) {
            is Result.Failure -> showGenericError()
            is Result.Success -> {
                val fileInfo = CoverLetterFileInfo(
                    attachment = newAttachment(result, result.file, content),
                    type = source,
                    icon = fileIconProvider.getIconForFileName(result.file.name),
                )
                storeCoverLetterFileUseCase.executeWithActions(
                    params = fileInfo,
                    completeAction = { uploadAttachment(fileInfo, result.file) },
                    errorAction = { showGenericError() },
                )
            }
        }
    }

    private fun uploadAttachment(
        props: CoverLetterFileInfo,
        file: File,
    ) {
        uploadAndSaveCoverLetterUseCase.executeWithActions(
            params = props,
            successAction = { attachment -> applyAttachment(props, file, attachment) },
            errorAction = { showGenericError() },
        )
    }

    /**
     * serverId comes from the save result. selectedForListing is always true here, whatever the
     * toggle says.
     */
    private fun newAttachment(
        result: Result.Success,
        file: File,
        content: String,
    ) = AttachmentModel(
        uuid = generatedId,
        serverId = result.id,
        label = file.name,
        type = result.fileType,
        createdTime = result.timestamp,
        size = file.length(),
        localUri = Uri.fromFile(file).toString(),
        content = content,
        generatedListingId = listingId,
        selectedForListing = true,
    )

    /**
     * The file is only saved locally, so serverId stays blank and the source is Local. Nothing is
     * stored or uploaded here.
     */
    private fun handleLocalFile(result: Result.Success) {
        val source = defaultSource()
        val fileInfo = CoverLetterFileInfo(
            attachment = AttachmentModel(
                uuid = generatedId,
                serverId = "",
                label = result.file.name,
                type = result.fileType,
                createdTime = result.timestamp,
                size = result.file.length(),
                localUri = Uri.fromFile(result.file).toString(),
                content = result.content,
                generatedListingId = listingId,
                selectedForListing = true,
            ),
            type = source,
            icon = fileIconProvider.getIconForFileName(result.file.name),
        )

        updateCoverLetterState(
            content = result.content,
            fileInfo = fileInfo,
            file = result.file,
        )
    }

    private fun defaultSource() = CoverLetterFileInfo.Source.Local

    /**
     * If there is no document, coverLetter stays null while fileInfo is still set.
     */
    private fun updateCoverLetterState(
        content: String,
        fileInfo: CoverLetterFileInfo,
        file: File,
    ) {
        val currentState = liveState.value ?: return
        mutableState.value = currentState.copy(
            coverLetter = currentState.coverLetter?.copy(content = content, file = file),
            inProgress = false,
            fileInfo = fileInfo,
        )
    }

    /**
     * The file manager's remove use case takes its own row model: the same attachment and icon,
     * idle.
     */
    private fun CoverLetterFileInfo.toPresentationModel() =
        FileInfoPresentationModel(attachment, FileInfoPresentationModel.State.IdleState, icon)
}
