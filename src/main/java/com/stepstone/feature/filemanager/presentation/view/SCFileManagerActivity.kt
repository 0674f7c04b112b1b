/*
 * Hosts the screen where a user manages stored files of one attachment type, either CVs or, for
 * the type "OTHER", additional documents, taken from the launch intent. On create it passes the
 * type and optional listing id to the view model, sets up texts, the add-file row, the save button
 * and the list, then observes the view model. Taps and adapter callbacks go to the view model, and
 * its LiveData answers with list updates or one-off view events such as dialogs, the file picker,
 * previews, messages or closing. Permission requests go through the injected delegate, and picker
 * results are handled only after the activity has resumed again.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import apply.callbacks.JobAdEventListener
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.feature.filemanager.presentation.navigation.SCFileManagerNavigator
import com.stepstone.feature.filemanager.presentation.view.list.adapter.FileManagerAdapter
import com.stepstone.feature.filemanager.presentation.viewmodel.SCFileManagerViewModel
import app.resources.ConfigIntegerIds
import filemanager.views.FileManagerBinding
import app.di3.ScopeManager
import drawables.DrawableIds
import app.util.bundleToString
import util.exhaustive
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import app.log.Logger
import app.permission.PermissionMessageListener
import app.permission.PermissionModel
import app.util3.PermissionChecker
import app.strings.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.setClickAction

/**
 * Every SystemPermissionsInteractionDelegate member not overridden here is forwarded to
 * permissionsDelegate by class delegation, so the explicit overrides below decide which calls go
 * to the delegate and which go to the view model instead.
 */
class SCFileManagerActivity(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate,
) : SCActivity(),
    JobAdEventListener,
    PermissionMessageListener,
    SystemPermissionsInteractionDelegate by permissionsDelegate {

    private val fileManagerNavigator by EagerDelegateProvider(SCFileManagerNavigator::class.java)
    private val requestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val fileListAdapter by EagerDelegateProvider(FileManagerAdapter::class.java)
    private val fileFormatStringProvider by EagerDelegateProvider(SCFileFormatStringProvider::class.java)
    private val activityLifecycleExecutionDelay by EagerDelegateProvider(SCActivityLifecycleExecutionDelay::class.java)

    /**
     * Read on first access, which is loadFiles in onCreate. If the extra is missing or not a
     * String, this throws IllegalArgumentException, and the message says whether the key existed,
     * telling a missing key apart from a wrong-typed value.
     */
    private val attachmentType: String by lazy {
        val value = intent?.extras?.get("attachmentType") as? String
        requireNotNull(value) {
            "Value for key 'attachmentType' was null. Key present: '${intent?.extras?.containsKey("attachmentType")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    /**
     * Null when the extra is absent or not a String, unlike attachmentType, which must be present.
     */
    private val listingId: String? by lazy {
        intent?.extras?.get("listingId") as? String
    }

    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance outlives
     * configuration changes; its factory comes from the base scope.
     */
    private val viewModel: SCFileManagerViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCFileManagerViewModel::class.java]
    }

    private lateinit var binding: FileManagerBinding

    /**
     * No-argument constructor, the one the platform uses to create the activity; it takes the
     * delegate from the base scope, while the primary constructor lets a caller pass one in.
     */
    constructor() : this(
        ScopeManager.getFromBaseScope(SCSystemPermissionsInteractionDelegateImpl::class.java),
    )

    private fun loadFiles() {
        viewModel.setAttachmentType(attachmentType, listingId)
    }

    private fun setupViews() {
        // Only the exact value "OTHER" selects the documents texts; any other type, such as a CV
        // type, gets the CV title and texts, including the add-new title that the documents branch
        // leaves at its layout default.
        val isUserDocumentType = attachmentType == "OTHER"

        if (isUserDocumentType) {
            setTitle(StringIds.profile_files_other_documents_title)
            binding.fileManagerDocumentsDescription.text = getAttachmentsInfoText()
        } else {
            setTitle(StringIds.profile_files_cv_title)
            binding.fileManagerDocumentsDescription.text = resources.getString(StringIds.file_manager_cv_info_select)
            binding.addNewFileLayout.addNewFileTitle.text = resources.getString(StringIds.file_manager_add_new_cv_title)
        }

        binding.addNewFileLayout.addNewFileDescription.text = fileFormatStringProvider.applyFileSizeDescription
        // Tapping the add row first records a page view for the type, then starts the files
        // permission request through showMessage, so the picker opens only after the permission
        // flow.
        binding.addNewFileLayout.layout.setClickAction {
            viewModel.trackPageViewForType()
            showMessage(PermissionChecker.resolvePermission("android.permission.READ_EXTERNAL_STORAGE"))
        }

        binding.saveFilesButton.setClickAction(::onSaveButtonClicked)

        fileListAdapter.fileSettingsListener = this

        with(binding.fileManagerRecyclerView) {
            adapter = fileListAdapter
            addItemDecoration(
                DividerItemDecoration(context, LinearLayout.VERTICAL).apply {
                    // If the divider drawable cannot be found, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(context, DrawableIds.sc_file_list_divider)?.let { drawable ->
                        setDrawable(drawable)
                    }
                },
            )
        }

        // Runs after loadFiles has given the view model the attachment type and listing id.
        viewModel.loadInitialFiles(viewModel.getFilesToStore())
    }

    private fun getAttachmentsInfoText(): String {

        // With a configured maximum of 5, the info string is formatted with 5 as its argument.
        val maxAttachments = resources.getInteger(
            ConfigIntegerIds.sc_settings_supported_additional_attachments_max_count,
        )

        return getString(
            StringIds.file_manager_other_documents_info_select,
            maxAttachments,
        )
    }

    private fun onSaveButtonClicked() {
        viewModel.onSaveAttachmentsRequested()
    }

    private fun observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so events are delivered only
        // while it is started and stop after destroy.
        viewModel.fileInfoLiveData.observe(this) { files ->
            fileListAdapter.submitList(files)
        }
        viewModel.viewEvents.observe(this) { screenAction ->
            when (screenAction) {
                is SCFileManagerViewModel.ViewEvent.ShowErrorDialogEvent -> showAlertDialog(screenAction.errorTitle, screenAction.errorMessage)
                is SCFileManagerViewModel.ViewEvent.RequestPermissionEvent -> requestPermission(screenAction.permissionModel)
                is SCFileManagerViewModel.ViewEvent.OpenFilePreviewEvent -> openFile(screenAction.fileInfoPresentationModel.userAttachmentModel)
                // No files yet, or the files permission granted after the add-file tap: the
                // document picker opens, and its answer comes back under its request code (23).
                SCFileManagerViewModel.ViewEvent.NoFilesEvent -> fileManagerNavigator.openFilePicker()
                SCFileManagerViewModel.ViewEvent.GenericErrorEvent -> show(SCMessage(StringIds.generic_error))
                is SCFileManagerViewModel.ViewEvent.ShowToastEvent -> show(SCMessage(screenAction.message))
                SCFileManagerViewModel.ViewEvent.DismissEvent -> finishScreen()
            }.exhaustive
        }
    }

    override fun onFileClicked(fileInfoPresentationModel: FileInfoPresentationModel) {
        viewModel.onFileClicked(fileInfoPresentationModel)
    }

    override fun onFailed(fileInfoPresentationModel: FileInfoPresentationModel) {
        viewModel.previewFile(fileInfoPresentationModel)
    }

    override fun onLoaded(fileInfoPresentationModel: FileInfoPresentationModel) {
        viewModel.onFileRemoved(fileInfoPresentationModel)
    }

    override fun onOrientationChanged() {
        viewModel.trackPageViewForType()
    }

    private fun openFile(attachment: AttachmentModel) {
        // A preview event arriving while the activity is not resumed is dropped, not queued.
        if (isActivityResumed()) fileManagerNavigator.openAttachment(attachment)
    }

    private fun requestPermission(permissionModel: PermissionModel) {
        requestPermissionUtil.showPermissionDialog(permissionModel.deniedPermissionMessage)
    }

    private fun showAlertDialog(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(StringIds.generic_ok, null)
            .create()
            .show()
    }

    private fun buildPermissionModel(permission: String): PermissionModel {
        // 42 is the request code used for the files permission
        return PermissionModel(
            listOf(permission),
            42,
            StringIds.generic_grant_permission_files_message,
        )
    }

    /**
     * Wraps the single permission in a model with the files request code and grant message, then
     * hands it to the delegate to ask the user.
     */
    override fun showMessage(permission: String) {
        permissionsDelegate.submitPermissionRequest(buildPermissionModel(permission))
    }

    override fun submitPermissionRequest(permissionModel: PermissionModel) {
        permissionsDelegate.submitPermissionRequest(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        viewModel.onPermissionResult(permissionModel)
    }

    /**
     * When the delegate reports that permissions must be requested, the model goes to the view
     * model, which can answer with a RequestPermissionEvent or, once granted, a picker event.
     */
    override fun requestPermissions(permissionModel: PermissionModel) {
        viewModel.onPermissionRequired(permissionModel)
    }

    private fun finishScreen() {
        // The list change is tracked before the navigator closes the screen with its result.
        viewModel.trackFileListChanged()
        fileManagerNavigator.closeWithResult()
    }

    override fun show(message: SCMessage) {
        notificationUtil.show(message.copy(duration = 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is handled on the next resume, not right away, so view model calls and events
        // happen while the activity is resumed.
        activityLifecycleExecutionDelay.runOnNextActivityResumed {
            if (isFilePickedResult(resultCode, requestCode, data)) {
                Logger.printer.log("Selected file Uri: ${data?.data}")

                data?.data?.let { viewModel.onExternalFileSelected(it) }
            } else {
                // Any other result, for example a cancelled picker with RESULT_CANCELED or a
                // result for another request code, only reloads the list.
                viewModel.refreshFileList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews, and the view model must receive the type
        // before its initial load, so this order is needed; the delegate is attached last, after
        // the views and observers exist.
        binding = FileManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadFiles()
        setupViews()
        observeViewModel()

        permissionsDelegate.attachView(this)
    }

    override fun onDestroy() {
        // The delegate is released before the base class tears down the activity.
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        permissionsDelegate.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
        )
    }

    // 23 is the request code of the file picker
    private fun isFilePickedResult(resultCode: Int, requestCode: Int, data: Intent?) =
        resultCode == Activity.RESULT_OK &&
                requestCode == 23 &&
                data?.data != null

    override fun onResume() {
        // The selected document id is given to the adapter again on every resume, before the base
        // class resumes.
        fileListAdapter.selectedDocumentId = listingId
        super.onResume()
    }
}
