/*
 * Backs a file manager screen that keeps a list of attachment entries in LiveData. It lets the
 * user add external files, switch entries between states, preview, remove and finally store them.
 * A picked Uri is inspected and added as an Idle entry. It is then saved locally, stored and sent
 * to the server, and handleSendSuccess finally sets it to Loading or Failed. Every edit copies the
 * current list, changes the copy and publishes it as a new value; entries in LoadingState are the
 * ones counted against the count and total-size limits, and the size limit also adds the size of
 * other-type documents. Errors, toasts, previews and dismissal reach the view as ViewEvent values.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import app.livedata.SingleEventLiveData
import app.log.Logger
import app.permission.PermissionModel
import app.data.repository.AttachmentFileManager
import app.strings.StringIds
import toothpick.InjectConstructor
import filemanager.FileManagerEventTrackingRepository
import filemanager.FileManagerPageViewTrackingRepository
import app.util.filterWith
import app.util.newArrayList

/**
 * Results from the use cases arrive through callbacks that write back into mutableFileInfoList, so
 * those callbacks look entries up again by uuid instead of holding on to indices.
 */
@InjectConstructor
class SCFileManagerViewModel(
    private val getFileInfoUseCase: SCGetFileInfoUseCase,
    private val saveAttachmentLocallyUseCase: SCSaveAttachmentLocallyUseCase,
    private val validateTotalFilesSizeUseCase: SCValidateTotalFilesSizeUseCase,
    private val validateFileNotEmptyUseCase: SCValidateFileNotEmptyUseCase,
    private val sendFileAndSaveServerIdUseCase: SCSendFileAndSaveServerIdUseCase,
    private val idGenerator: SCIdGenerator,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val fileManagerPageViewTrackingRepository: FileManagerPageViewTrackingRepository,
    private val fileManagerEventTrackingRepository: FileManagerEventTrackingRepository,
    private val attachmentRepository: AttachmentFileManager,
    private val storeAttachmentFilesUseCase: SCStoreAttachmentFilesUseCase,
    private val storeAttachmentFileUseCase: SCStoreAttachmentFileUseCase,
    private val getAttachmentFilesWithTypeUseCase: SCGetAttachmentFilesWithTypeUseCase,
    private val removeAttachmentUseCase: SCRemoveAttachmentUseCase,
    private val fileIconProvider: SCFileIconProvider,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val downloadFileUseCase: GetOrDownloadFileUseCase
) : ViewModel() {
    /**
     * Starts as an empty list rather than null, so reads of value see a list before the first
     * load; exposed for tests.
     */
    @VisibleForTesting
    internal val mutableFileInfoList = MutableLiveData<List<FileInfoPresentationModel>>().apply {
        value = emptyList()
    }
    /**
     * The same object as mutableFileInfoList, typed read-only for observers.
     */
    val fileInfoLiveData: LiveData<List<FileInfoPresentationModel>> by lazy { mutableFileInfoList }
    /**
     * Carries error dialogs, toasts, preview, permission and dismiss requests to the view.
     */
    val viewEvents = SingleEventLiveData<ViewEvent>()

    /**
     * Guards loadInitialFiles so that a seed list is applied at most once per ViewModel.
     */
    private var initialListLoaded = false

    /**
     * Sum of the sizes of selected documents whose type differs from attachmentType, set by
     * handleOtherTypeSelectedDocuments and added to every total-size check; 0 until that result
     * arrives.
     */
    private var other_types_total_size = 0L

    /**
     * Booleans sort true first when descending, so Loading entries come first, then Idle, then the
     * rest, each group newest createdTime first; e.g. Failed at 5, Loading at 1 and Idle at 9 sort
     * as Loading, Idle, Failed.
     */
    private val File_info_comparator = compareByDescending<FileInfoPresentationModel>
    {
        it.state is FileInfoPresentationModel.State.LoadingState
    }.thenByDescending {
        it.state is FileInfoPresentationModel.State.IdleState
    }.thenByDescending {
        it.userAttachmentModel.createdTime
    }

    /**
     * A null input gives null.
     */
    private fun sortFileInfoList(list: List<FileInfoPresentationModel>?) =
            list?.sortedWith(File_info_comparator)

    /**
     * Uuids of the entries that were in LoadingState when the list was last loaded;
     * hasFileListChanged compares the current Loading entries against it.
     */
    @VisibleForTesting
    internal var initiallySelectedAttachments =
            emptyList<String>()

    /**
     * Stays CV until setAttachmentType changes it; comparing with CV sets the tracking flag and
     * turns off the own-type size sum in getUploadedFilesTotalSize.
     */
    private var attachmentType = "CV"

    /**
     * Hands every non-Idle entry to the store use case and runs doOnSuccess only through that use
     * case's action.
     */
    private fun storeAllAttachments(doOnSuccess: () -> Unit) {
        storeAttachmentFilesUseCase.executeWithAction(getFilesToStore(), doOnSuccess)
    }

    /**
     * Tracks the delete, drops the entry from the shown list, then asks the use case to remove it;
     * list removal matches by equality of the whole model, not by uuid.
     */
    fun onFileRemoved(fileInfoPresentationModel: FileInfoPresentationModel) {
        fileManagerEventTrackingRepository.trackDelete(isCvAttachmentType())
        removeFileFromList(fileInfoPresentationModel)
        removeAttachmentUseCase.execute(params = fileInfoPresentationModel)
    }

    /**
     * Acts as a state switch: an Idle entry is ignored, a Loading entry becomes Failed, and a
     * Failed entry becomes Loading only if the checks in processPendingFile pass. Changes go into
     * a copy that is published once at the end.
     */
    fun onFileClicked(fileInfoPresentationModel: FileInfoPresentationModel) {
        val mutableList = getCurrentFileList()
        // indexOfFile reads a fresh copy of the same list, so the index points at the same entry
        // in mutableList.
        val index = indexOfFile(fileInfoPresentationModel)

        if (isValidIndex(index)) {
            when (mutableList[index].state) {

                is FileInfoPresentationModel.State.IdleState -> {
                    return
                }

                is FileInfoPresentationModel.State.LoadingState -> {
                    updateFileStatus(FileInfoPresentationModel.State.FailedState, mutableList, index)
                }

                is FileInfoPresentationModel.State.FailedState -> {
                    processPendingFile(fileInfoPresentationModel, mutableList, index)
                }
            }

            // Published even when processPendingFile changed nothing, e.g. after showing a size
            // error.
            mutableFileInfoList.value = mutableList.toList()
        }
    }

    /**
     * Entries in LoadingState; the count limit, the size limit and the selection count all use
     * these.
     */
    private fun getUploadedFiles() =
            fileInfoLiveData.value?.run {
                filterWith {
                    it.state is FileInfoPresentationModel.State.LoadingState
                }
            } ?: newArrayList()

    /**
     * Loading and Failed entries; Idle ones, such as new entries awaiting their save or entries
     * being previewed, are left out.
     */
    fun getFilesToStore() =
            fileInfoLiveData.value?.run {
                filterWith {
                    it.state !is FileInfoPresentationModel.State.IdleState
                }
            } ?: newArrayList()

    /**
     * Routes the local save result; both handlers find the entry by the id the result carries.
     */
    private fun handleSaveAttachmentResult(result: SCSaveAttachmentLocallyUseCase.SaveResult) =
            when (result) {
                is SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo -> handleSaveAttachmentSuccess(result)
                is SCSaveAttachmentLocallyUseCase.SaveResult.Failure -> handleSaveFailure(result)
            }

    private fun handleSaveAttachmentSuccess(savedFileInfo: SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo) {
        Logger.debug("File saved successfully: $savedFileInfo")
        fileManagerEventTrackingRepository.trackStorageCompleted(isCvAttachmentType())

        // Looks the entry up again by id, since the list may have changed while saving; if the
        // entry is gone, nothing is stored.
        val mutableList = getCurrentFileList()
        val index = indexOfAttachmentId(mutableList, savedFileInfo.id)

        if (isValidIndex(index)) {
            val fileInfoModel = mutableList[index].run {
                copy(userAttachmentModel = copyWithSavedInfo(userAttachmentModel, savedFileInfo))
            }

            mutableList[index] = fileInfoModel
            mutableFileInfoList.value = mutableList.toList()
            // Continues the chain: store, then send to the server, after which handleSendSuccess
            // sets the final state.
            storeNewAttachmentFile(fileInfoModel)
        }
    }

    /**
     * Returns a mutable copy, so edits never touch the published list until value is set.
     */
    private fun getCurrentFileList(): MutableList<FileInfoPresentationModel> =
            mutableFileInfoList.value.orEmpty().toMutableList()

    /**
     * Keeps every field but replaces size with the saved size and localUri with the saved Uri as a
     * string.
     */
    private fun copyWithSavedInfo(
        userAttachmentModelToCopy: AttachmentModel,
        savedFileInfo: SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo

    ) =
            userAttachmentModelToCopy.copy(
                    size = savedFileInfo.fileSizeInBytes,
                    localUri = savedFileInfo.localUri.toString()
            )

    /**
     * Entry point for a picked file: the pick is tracked, then inspected, and handleFileInfoResult
     * decides between adding it and showing an error.
     */
    fun onExternalFileSelected(externalUri: Uri) {
        fileManagerEventTrackingRepository.trackAdd(isCvAttachmentType())
        getFileInfoUseCase.executeWithSuccessAction(externalUri, this::handleFileInfoResult)
    }

    private fun handleFileInfoResult(result: SCGetFileInfoUseCase.FileInfoResult) =
            when (result) {
                is SCGetFileInfoUseCase.FileInfoResult.ValidFileInfo -> loadFileForSaving(result)
                is SCGetFileInfoUseCase.FileInfoResult.FailedResult -> handleFileInfoError(result)
            }

    /**
     * Adds the new Idle entry and re-sorts before the save starts, so the entry shows at once,
     * just after the Loading group.
     */
    private fun loadFileForSaving(fileInfo: SCGetFileInfoUseCase.FileInfoResult.ValidFileInfo) {
        Logger.debug("About to load file: $fileInfo")

        trackFileSelected(fileInfo.uri)

        val fileInfoModel = createFileInfo(fileInfo)

        val mutableList = mutableFileInfoList.value?.toMutableList()
        mutableList?.add(fileInfoModel)
        mutableFileInfoList.value = sortFileInfoList(mutableList)

        // The type is never null here because createFileInfo sets it from attachmentType;
        // handleSaveAttachmentSuccess and handleSaveFailure match the result's id against the uuid
        // passed here.
        saveAttachmentLocallyUseCase.executeWithSuccessAction(
                SCSaveAttachmentLocallyUseCase.Params(
                        fileInfo.uri,
                        fileInfoModel.userAttachmentModel.uuid,
                        fileInfoModel.userAttachmentModel.label,
                        fileInfoModel.userAttachmentModel.type!!
                ),
                this::handleSaveAttachmentResult
        )
    }

    fun trackFileSelected(uri: Uri) {
        fileManagerEventTrackingRepository.trackUri(uri)
    }

    fun trackCloseClicked() {
        fileManagerEventTrackingRepository.trackCloseClicked(isCvAttachmentType())
    }

    /**
     * Builds a fresh Idle entry with a generated uuid, an empty serverId and no localUri; the icon
     * comes from the extension here, while loaded lists take it from the file name.
     */
    private fun createFileInfo(fileInfo: SCGetFileInfoUseCase.FileInfoResult.ValidFileInfo): FileInfoPresentationModel {
        val uuid = idGenerator.generateId()

        return FileInfoPresentationModel(
                state = FileInfoPresentationModel.State.IdleState,
                userAttachmentModel = AttachmentModel(
                        label = fileInfo.name,
                        createdTime = fileInfo.timestamp,
                        size = fileInfo.sizeInBytes,
                        type = attachmentType,
                        uuid = uuid,
                        serverId = "",
                        localUri = null
                ),
                icon = fileIconProvider.getIconForExtension(fileInfo.extension)
        )
    }

    /**
     * Removes the entry the failed save was for, then shows the max-size dialog for
     * InvalidFileSize or the generic error for General.
     */
    private fun handleSaveFailure(failure: SCSaveAttachmentLocallyUseCase.SaveResult.Failure) {
        fileManagerEventTrackingRepository.trackFailReason(failure.failReason, isCvAttachmentType())

        val mutableList = getCurrentFileList()
        mutableList.removeAll { it.userAttachmentModel.uuid == failure.id }
        mutableFileInfoList.value = mutableList.toList()

        when (failure) {
            is SCSaveAttachmentLocallyUseCase.SaveResult.Failure.InvalidFileSize ->
                showMaxFileSizeError()

            is SCSaveAttachmentLocallyUseCase.SaveResult.Failure.General ->
                handleUnknownError(failure.throwable)
        }
    }

    /**
     * Maps each failure to one message. Extension problems, with or without a size problem, show
     * the unsupported-file dialog. A file that is too small shows the corrupted toast, and one
     * that is too big shows the size-limit dialog. No entry was added yet, so the list is
     * untouched.
     */
    private fun handleFileInfoError(failedResult: SCGetFileInfoUseCase.FileInfoResult.FailedResult) {
        fileManagerEventTrackingRepository.trackFailReason(failedResult.failReason, isCvAttachmentType())

        when (failedResult) {
            is SCGetFileInfoUseCase.FileInfoResult.FailedResult.UnknownError ->
                handleUnknownError(failedResult.error)

            is SCGetFileInfoUseCase.FileInfoResult.FailedResult.InvalidFileSizeAndExtension ->
                showInvalidExtensionError()

            is SCGetFileInfoUseCase.FileInfoResult.FailedResult.InvalidFileExtension ->
                showInvalidExtensionError()

            is SCGetFileInfoUseCase.FileInfoResult.FailedResult.InvalidFileSizeToSmall ->
                showCorruptedFileError()

            is SCGetFileInfoUseCase.FileInfoResult.FailedResult.InvalidFileSizeToBig ->
                showMaxFileSizeError()
        }
    }

    /**
     * Marks the entry Idle while the file is fetched, which also makes onFileClicked ignore it.
     */
    fun previewFile(fileInfoPresentationModel: FileInfoPresentationModel) {
        updateFileStatusInList(
                fileInfoPresentationModel,
                FileInfoPresentationModel.State.IdleState
        )
        fileManagerEventTrackingRepository.trackPreview(isCvAttachmentType())
        downloadFileUseCase.executeWithSuccessAction(fileInfoPresentationModel, this::handleFilePreviewResult)
    }

    /**
     * Writes back the state carried by the returned model, if there is one, before deciding what
     * to show.
     */
    private fun handleFilePreviewResult(previewFileData: GetOrDownloadFileUseCase.Result) {
        previewFileData.fileInfoModel?.run {
            updateFileStatusInList(this, state)
        }

        when (previewFileData) {
            is GetOrDownloadFileUseCase.Result.Success -> {
                // Opens the preview only when no entry is left Idle, so another pending preview or
                // a file still being saved holds it back.
                if (getCurrentFileList().none { it.state == FileInfoPresentationModel.State.IdleState }) {
                    viewEvents.value =
                            ViewEvent.OpenFilePreviewEvent(
                                    fileInfoPresentationModel =
                                    previewFileData.fileInfoModel
                            )
                }
            }
            else -> {
                // Any result other than Success shows the download toast.
                viewEvents.value =
                        ViewEvent.ShowToastEvent(
                                StringIds.file_manager_toast_message_download
                        )
            }
        }
    }

    /**
     * Replaces the stored entry with the given model plus the new state, so the given model's
     * other fields overwrite the stored ones.
     */
    private fun updateFileStatusInList(
        fileInfoPresentationModel: FileInfoPresentationModel,
        state: FileInfoPresentationModel.State
    ) {
        val mutableList = getCurrentFileList()
        val index = indexOfFile(fileInfoPresentationModel)

        if (isValidIndex(index)) {
            mutableList[index] = fileInfoPresentationModel.copy(state = state)
            mutableFileInfoList.value = mutableList
        }
    }

    private fun indexOfFile(clickedFile: FileInfoPresentationModel) =
            indexOfAttachmentId(getCurrentFileList(), clickedFile.userAttachmentModel.uuid)


    private fun requestClose() {
        emitCloseEvent()
    }

    /**
     * Releases the file-info, local-save, type-list and selected-files use cases when the
     * ViewModel is destroyed.
     */
    public override fun onCleared() {
        super.onCleared()
        getFileInfoUseCase.dispose()
        saveAttachmentLocallyUseCase.dispose()
        getAttachmentFilesWithTypeUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
    }

    /**
     * Messages from the ViewModel to the view; the object cases carry no data.
     */
    sealed class ViewEvent {

        object DismissEvent : ViewEvent()

        class ShowToastEvent(
            val message: Int
        ) : ViewEvent()

        object NoFilesEvent : ViewEvent()

        class OpenFilePreviewEvent(
            val fileInfoPresentationModel: FileInfoPresentationModel
        ) : ViewEvent()

        object GenericErrorEvent : ViewEvent()

        class ShowErrorDialogEvent(
            val errorTitle: String,
            val errorMessage: String
        ) : ViewEvent()

        class RequestPermissionEvent(val permissionModel: PermissionModel) : ViewEvent()
    }

    /**
     * Compares the current Loading uuids with initiallySelectedAttachments: a different count or
     * any missing initial uuid counts as a change. E.g. initial [a, b] against Loading [b, c] has
     * equal size, but a is missing, so the result is true; the same set in another order gives
     * false.
     */
    private fun hasFileListChanged(): Boolean {
        val list = fileInfoLiveData.value?.filterWith {
            it.state is FileInfoPresentationModel.State.LoadingState
        } ?: newArrayList()

        if (initiallySelectedAttachments.size != list.size) return true

        initiallySelectedAttachments.forEach {
            if (indexOfAttachmentId(list, it) < 0)
                return true
        }

        return false
    }

    fun onPermissionRequired(permissionModel: PermissionModel) {
        viewEvents.value = ViewEvent.RequestPermissionEvent(permissionModel)
    }

    /**
     * Only request code 42 is handled, by emitting NoFilesEvent; other codes do nothing.
     */
    fun onPermissionResult(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            42 -> viewEvents.value =
                    ViewEvent.NoFilesEvent
        }
    }

    /**
     * Uses attachmentType as it stands when the result arrives to decide which entries count as
     * other types.
     */
    private fun handleOtherTypeSelectedDocuments(list: List<FileInfoPresentationModel>) {
        other_types_total_size = list.filter { it.userAttachmentModel.type != attachmentType }
                .sumOf { it.userAttachmentModel.size }
    }

    /**
     * Fetches from the use case only when the list is null or empty; otherwise it passes the shown
     * list through handleFilesListToBeShown again, which also resets initiallySelectedAttachments.
     */
    private fun loadFilesIfEmpty(type: String?) {
        val fileList = fileInfoLiveData.value
        if (fileList.isNullOrEmpty()) {
            loadFilesOfType(type)
        } else {
            reprocessCurrentFiles()
        }
    }

    private fun reprocessCurrentFiles() {
        fileInfoLiveData.value?.let { handleFilesListToBeShown(it) }
    }

    /**
     * The argument goes in as listingId, while the type comes from the attachmentType field.
     */
    private fun loadFilesOfType(type: String?) {
        getAttachmentFilesWithTypeUseCase.executeWithSuccessAction(
                SCGetAttachmentFilesWithTypeUseCase.Params(
                        type = attachmentType,
                        listingId = type
                ),
                this::handleFilesListToBeShown
        )
    }

    /**
     * Shows only the entries whose selectedForListing is false, sorted and with icons from their
     * labels. initiallySelectedAttachments is taken from the Loading entries of the full list,
     * before filtering. NoFilesEvent fires only when the incoming list is empty, not when
     * filtering leaves nothing.
     */
    private fun handleFilesListToBeShown(list: List<FileInfoPresentationModel>) {
        val selectedFiles = list.filter { !it.userAttachmentModel.selectedForListing }

        val uploadingFiles = list.filter { it.state is FileInfoPresentationModel.State.LoadingState }
        initiallySelectedAttachments = uploadingFiles.map { it.userAttachmentModel.uuid }

        mutableFileInfoList.value = sortFileInfoList(withFileIcons(selectedFiles))

        if (list.isEmpty())
            viewEvents.value = ViewEvent.NoFilesEvent
    }

    /**
     * Replaces each icon with one chosen from the label.
     */
    private fun withFileIcons(otherDocumentFiles: List<FileInfoPresentationModel>): List<FileInfoPresentationModel> =
            otherDocumentFiles.map {
                it.copy(
                        icon = fileIconProvider.getIconForFileName(
                                it.userAttachmentModel.label
                        )
                )
            }

    fun trackPageViewForType() {
        fileManagerPageViewTrackingRepository.trackPageView(attachmentType)
    }

    /**
     * Reports the current Loading count only when the selection differs from the one recorded at
     * load.
     */
    fun trackFileListChanged() {
        if (hasFileListChanged())
            fileManagerEventTrackingRepository.trackSelectionCount(
                    getUploadedFiles().size,
                    isCvAttachmentType()
            )
    }

    /**
     * Sets attachmentType first, because loading and the other-type sum both read it. It then
     * loads or reprocesses the list and fetches selected documents with the same filter to fill
     * other_types_total_size.
     */
    fun setAttachmentType(attachmentType: String, filter: String?) {
        this.attachmentType = attachmentType
        loadFilesIfEmpty(filter)
        getSelectedAttachmentFilesUseCase.executeWithSuccessAction(
                filter,
                this::handleOtherTypeSelectedDocuments
        )
    }

    private fun emitCloseEvent() {
        viewEvents.value = ViewEvent.DismissEvent
    }

    /**
     * Returns -1 when no entry has the uuid, which isValidIndex rejects.
     */
    private fun indexOfAttachmentId(
        mutableList: List<FileInfoPresentationModel>,
        savedFileInfoId: String
    ) = mutableList.indexOfFirst { it.userAttachmentModel.uuid == savedFileInfoId }

    private fun removeFileFromList(file: FileInfoPresentationModel) {
        getCurrentFileList().run {
            remove(file)
            mutableFileInfoList.value = this
        }
    }

    /**
     * Closes the screen through the store use case's action, so the close waits for the store.
     */
    fun onSaveAttachmentsRequested() {
        storeAllAttachments(doOnSuccess = {
            requestClose()
        })
    }

    /**
     * The flag is set even when the given list is null, so later calls are ignored either way.
     */
    fun loadInitialFiles(filesInitialList: List<FileInfoPresentationModel>?) {
        if (!initialListLoaded) {
            filesInitialList?.run {
                mutableFileInfoList.value = sortFileInfoList(this)
            }
            initialListLoaded = true
        }
    }

    /**
     * Re-sorts the current value, e.g. after onFileClicked changed states without sorting.
     */
    fun refreshFileList() {
        mutableFileInfoList.value = sortFileInfoList(mutableFileInfoList.value)
    }

    private fun isFileNotEmpty(fileSize: Long) =
            validateFileNotEmptyUseCase.execute(
                    SCValidateFileNotEmptyUseCase.Params(
                            fileSize
                    )
            )

    /**
     * True while the Loading count is below the repository's max count for attachmentType; e.g. a
     * max of 1 with one Loading entry gives false.
     */
    private fun canAddMoreFiles(): Boolean {
        val maxFileCounts = attachmentRepository.getMaxCount(attachmentType)
        val uploadedFilesSize = getUploadedFiles().size
        return uploadedFilesSize < maxFileCounts
    }

    /**
     * The size already used is the own-type Loading sum, which is 0 for CV, plus
     * other_types_total_size; the use case decides whether fileSize still fits.
     */
    private fun isWithinTotalSizeLimit(fileSize: Long): Boolean {
        val uploadedFilesTotalSize = getUploadedFilesTotalSize() + other_types_total_size

        return validateTotalFilesSizeUseCase.execute(
                SCValidateTotalFilesSizeUseCase.Params(
                        uploadedFilesTotalSize,
                        fileSize
                )
        )
    }

    /**
     * Decides what a click on a Failed entry does. An empty file stops silently, and room plus a
     * size fit makes it Loading. Room without a size fit shows the total-size error, and no room
     * for a CV entry tries a swap. No room for any other type does nothing.
     */
    private fun processPendingFile(
        clickedFile: FileInfoPresentationModel,
        mutableList: MutableList<FileInfoPresentationModel>,
        index: Int
    ) {
        val fileSize = clickedFile.userAttachmentModel.size
        if (!isFileNotEmpty(fileSize))
            return

        if (canAddMoreFiles() && isWithinTotalSizeLimit(fileSize))
            updateFileStatus(FileInfoPresentationModel.State.LoadingState, mutableList, index)
        else if (canAddMoreFiles() && !isWithinTotalSizeLimit(fileSize))
            showTotalFileSizeError()
        else if (!canAddMoreFiles() && clickedFile.userAttachmentModel.type == "CV")
            tryAddFileWithinLimit(fileSize, mutableList, index)
    }

    /**
     * Reached only when the Loading count is at the max. The first Loading entry becomes Failed
     * and the clicked one Loading, so the count stays the same. E.g. with a max of 1 and CV entry
     * A Loading, a click on B turns A Failed and B Loading.
     */
    private fun tryAddFileWithinLimit(
        fileSize: Long,
        mutableList: MutableList<FileInfoPresentationModel>,
        index: Int
    ) {
        if (isWithinTotalSizeLimit(fileSize)) {
            // getUploadedFiles reads the published list while mutableList is a copy of it, so the
            // uuid lookup finds the same entry.
            val filesCurrentIndex =
                    indexOfAttachmentId(
                            mutableList,
                            getUploadedFiles()[0].userAttachmentModel.uuid
                    )

            updateFileStatus(FileInfoPresentationModel.State.FailedState, mutableList, filesCurrentIndex)
            updateFileStatus(FileInfoPresentationModel.State.LoadingState, mutableList, index)
        } else {
            showTotalFileSizeError()
        }
    }

    /**
     * Corrupted files get a toast; the other errors below use dialogs.
     */
    private fun showCorruptedFileError() {
        Logger.debug("Invalid file!")
        viewEvents.value = ViewEvent.ShowToastEvent(
                StringIds.file_manager_toast_message_corrupted
        )
    }

    private fun showInvalidExtensionError() {
        Logger.warn("Invalid file extension")
        viewEvents.value = ViewEvent.ShowErrorDialogEvent(
                errorTitle = fileFormatStringProvider.unsupportedFileTitle,
                errorMessage = fileFormatStringProvider.unsupportedFileMessage
        )
    }

    private fun showMaxFileSizeError() {
        Logger.debug("Invalid max file size!")
        viewEvents.value = ViewEvent.ShowErrorDialogEvent(
                errorTitle = fileFormatStringProvider.fileSizeLimitTitle,
                errorMessage = fileFormatStringProvider.fileSizeLimitMessage
        )
    }

    /**
     * Unlike the single-file size dialog, this one is also tracked as a selection that is too
     * large.
     */
    private fun showTotalFileSizeError() {
        Logger.debug("Invalid total file size!")
        fileManagerEventTrackingRepository.trackSelectionTooLarge()
        viewEvents.value = ViewEvent.ShowErrorDialogEvent(
                errorTitle = fileFormatStringProvider.fileSizeLimitTitle,
                errorMessage = fileFormatStringProvider.totalFilesSizeLimitMessage
        )
    }

    /**
     * Logs the throwable and emits the generic error event.
     */
    private fun handleUnknownError(error: Throwable) {
        Logger.error(error, "Unknown error occurred: ${error.localizedMessage}")
        viewEvents.value = ViewEvent.GenericErrorEvent
    }

    /**
     * For CV this is 0, so only other_types_total_size counts toward the limit; other types sum
     * the sizes of their Loading entries.
     */
    private fun getUploadedFilesTotalSize() =
            if (isCvAttachmentType())
                0L
            else
                getUploadedFiles().sumOf {
                    it.userAttachmentModel.size
                }

    /**
     * Changes only the given list; the caller must publish it.
     */
    private fun updateFileStatus(
        state: FileInfoPresentationModel.State,
        mutableList: MutableList<FileInfoPresentationModel>,
        index: Int
    ) {
        mutableList[index] = mutableList[index].copy(state = state)
    }

    private fun isValidIndex(index: Int) =
            index != -1

    /**
     * Both actions call handleSendSuccess: the first with the model the use case returns, the
     * second with the model given here, whose serverId is unchanged.
     */
    fun sendFileAndSaveServerId(userAttachmentModel: AttachmentModel) {
        Logger.debug("File stored successfully: $userAttachmentModel")

        sendFileAndSaveServerIdUseCase.executeWithActions(
                userAttachmentModel,
                { attachmentModel ->
                    handleSendSuccess(attachmentModel)
                }, {
            handleSendSuccess(userAttachmentModel)
        })
    }

    /**
     * Finds the entry by uuid again; if it was removed meanwhile, nothing changes.
     */
    private fun handleSendSuccess(userAttachmentModel: AttachmentModel) {
        Logger.debug("File sending successful: $userAttachmentModel")

        val mutableList = getCurrentFileList()
        val index = indexOfAttachmentId(mutableList, userAttachmentModel.uuid)

        if (isValidIndex(index)) {
            val fileInfoPresentationModel =
                    buildSentFileInfo(
                            mutableList,
                            index,
                            userAttachmentModel.serverId
                    )

            mutableList[index] = fileInfoPresentationModel
            mutableFileInfoList.value = sortFileInfoList(mutableList)
        }
    }

    /**
     * Keeps the entry Loading only when no other uuid is in the list and its size fits the total
     * limit. If it is alone but too large, the total-size error is shown and it becomes Failed.
     * With any other entry present it also becomes Failed; e.g. a second file added to a list of
     * one ends Failed until clicked.
     */
    private fun buildSentFileInfo(
        mutableList: MutableList<FileInfoPresentationModel>,
        index: Int,
        serverFileId: String
    ): FileInfoPresentationModel {

        val fileInfo = mutableList[index]
        val model = fileInfo.userAttachmentModel

        val isUniqueFile = isAttachmentAbsent(mutableList, model.uuid)
        val hasSizeWithinLimit = isWithinTotalSizeLimit(model.size)

        val state = when {
            isUniqueFile && hasSizeWithinLimit -> FileInfoPresentationModel.State.LoadingState
            isUniqueFile && !hasSizeWithinLimit -> {
                showTotalFileSizeError()
                FileInfoPresentationModel.State.FailedState
            }
            else -> FileInfoPresentationModel.State.FailedState
        }

        return fileInfo.copy(
                userAttachmentModel = model.copy(serverId = serverFileId),
                state = state
        )
    }

    // True when the list holds no attachment with an id other than the given one
    private fun isAttachmentAbsent(
        list: List<FileInfoPresentationModel>,
        attachmentId: String
    ) =
            !isValidIndex(list.indexOfFirst {
                it.userAttachmentModel.uuid != attachmentId
            })

    /**
     * Stores the entry and then, through the use case's action, sends its attachment model to the
     * server.
     */
    fun storeNewAttachmentFile(file: FileInfoPresentationModel) {
        storeAttachmentFileUseCase.executeWithAction(
                file,
                {
                    sendFileAndSaveServerId(file.userAttachmentModel)
                }
        )
    }

    /**
     * Compares with the exact string CV; any other type counts as non-CV in tracking and in the
     * size sums.
     */
    private fun isCvAttachmentType() =
            attachmentType == "CV"
}
