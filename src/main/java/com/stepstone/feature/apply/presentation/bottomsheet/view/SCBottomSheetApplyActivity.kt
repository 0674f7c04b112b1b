/*
 * Hosts the job apply flow inside a bottom sheet and picks its content from the applyTypeDetails
 * extra: a web view for SCWebApplyTypeDetails, and a native form for every other type. The
 * injected presenter loads profiles, documents and status, and validates, uploads and sends; it
 * reports back through this activity's view and listener methods. The navigator opens other
 * screens and closes the sheet, and the animator runs the enter, exit, expand and collapse motion.
 * Callbacks share resultCode, applyStatus, jobApplication, busy and sheetOpen, and
 * finishAfterTransition turns resultCode and applyStatus into the activity result. onCreate must
 * read the profile, restore state, set the layout, build the content and only then set up the
 * animation.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.extension.extraNotNull
import app.permission.PermissionModel
import app.permission.PermissionMessageListener
import com.stepstone.base.core.permissions.presentation.PermissionsView
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.FileInfoPresentationModel
import com.stepstone.base.domain.model.UserProfile
import transition.enableLayoutTransition
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.hints.SCContextualHintsUtil
import app.bridge.listener.LifecycleListener
import com.stepstone.base.util.message.ErrorMessage
import viewbinding.bindOptionalView
import transition.setClickAction
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.bottomsheet.SCBottomSheetRowType
import profile.ProfileDocumentDetailsView
import profile.ProfilePhotoView
import com.stepstone.feature.apply.presentation.bottomsheet.animator.SCBottomSheetAnimatorFactory
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.SCBottomSheetNativeApplyConfiguration
import jobapplication.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.SCBottomSheetNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.ApplyNowBottomSheetHeaderComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.BottomSheetComponentListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponentWebView
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetHeader
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCBottomSheetComponentNativeApply
import dialogs.ApplyDialogFactory
import webview.analytics.MessageListener
import com.getkeepsafe.taptargetview.TapTargetView
import toothpick.ktp.delegate.inject

/** Activity showing the apply flow inside a bottom sheet. */
class SCBottomSheetApplyActivity(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCActivity(),
	ProfileDocumentDetailsView,
	MessageListener,
	PermissionMessageListener,
	LifecycleListener,
	SystemPermissionsInteractionDelegate,
	BottomSheetComponentListener {

	/**
	 * No-argument constructor used when the system creates the activity; it takes the permissions
	 * delegate from the Injector, while the primary constructor accepts any delegate.
	 */
	constructor() : this(Injector.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

	/**
	 * Butterknife-bound views; as lateinit properties, reading one before it is bound throws
	 * UninitializedPropertyAccessException.
	 */
	@BindView(R.id.sc_apply_now_bottom_sheet) lateinit var bottomSheet: SCApplyNowBottomSheetComponent
	@BindView(R.id.button) lateinit var button: MaterialButton
	@BindView(R.id.buttonSending) lateinit var buttonSending: SCLoaderButton
	@BindView(R.id.buttonLayout) lateinit var buttonLayout: FrameLayout
	/**
	 * Stub inflated exactly once, by setUpNativeContent or setUpWebContent, and the result is kept
	 * in inflatedNavigationBar.
	 */
	@BindView(R.id.navigation_bar) lateinit var navigationBar: ViewStub
	@BindView(R.id.bottom_sheet_header) lateinit var bottomSheetHeader: SCApplyNowBottomSheetHeader
	@BindView(R.id.parent_layout) lateinit var parentLayout: CoordinatorLayout
	@BindView(R.id.outside_view) lateinit var outsideView: View
	@BindView(R.id.overlay_view) lateinit var overlayView: View
	/**
	 * Assigned only by the content setup, and setUpBottomSheetAnimation hands it to the animator,
	 * so content setup has to run first.
	 */
	internal lateinit var inflatedNavigationBar: View

	/**
	 * Injected lazily by Toothpick; this activity is attached to it in onCreate and detached in
	 * onDestroy.
	 */
	private val presenter: ProfilePhotoView by inject()
	private val navigator: SCBottomSheetNavigator by inject()
	private val bottomSheetAnimatorFactory: SCBottomSheetAnimatorFactory by inject()
	private val requestPermissionUtil: SCRequestPermissionUtil by inject()
	private val bottomSheetNativeApplyConfiguration: SCBottomSheetNativeApplyConfiguration by inject()
	private val fileFormatStringProvider: SCFileFormatStringProvider by inject()
	private val contextualHintsUtil: SCContextualHintsUtil by inject()

	/**
	 * Refreshed from the presenter in onCreate and onResume and replaced by onUserInfoLoaded; null
	 * means no profile is available.
	 */
	private var userInfo: UserProfile? = null
	/**
	 * Cover letter edited in this session; when it is null, getCoverLetter falls back to the
	 * profile's letter; it is kept across recreation.
	 */
	private var coverLetter: String? = null
	/**
	 * Created only for non-web types and stays null for web apply, which is why every use goes
	 * through ?.
	 */
	private var nativeApplyComponent: SCBottomSheetComponentNativeApply? = null
	/**
	 * Returned by finishAfterTransition; it starts at 0 (Activity.RESULT_CANCELED) and callbacks
	 * set it to RESULT_OK, 1016, 1017 or 1020.
	 */
	private var resultCode: Int = 0
	/**
	 * True while an upload or a send runs; onBackPressed then swallows back unless the
	 * mark-as-applied header is shown.
	 */
	private var busy = false
	/**
	 * True only while the mark-as-applied header is shown; setUpBottomSheetHeader sets it and
	 * restoreNativeApplyContent clears it.
	 */
	private var sheetOpen = false
	private var applyStatus: ApplyStatus? = null
	/**
	 * Set when an application is sent or completed; its date goes to the success screen and to
	 * mark-as-applied, and it is saved so the header can be rebuilt.
	 */
	private var jobApplication: SCJobApplicationSuccessfulModel? = null
	/**
	 * Non-null only in mark-as-applied mode; onPermissionGranted uses its presence to pass grants
	 * to the bottom sheet.
	 */
	private var markAppliedComponent: ApplyNowBottomSheetHeaderComponent? = null
	private var contextualHint: TapTargetView? = null
	/**
	 * Kept so onDestroy can dismiss a dialog that is still showing; the dialog's onDismiss clears
	 * it.
	 */
	private var confirmDialog: Dialog? = null

	/**
	 * Read from the intent extras under the same keys that newIntent writes.
	 */
	private val applyTypeDetails: SCApplyTypeDetails by extraNotNull("applyTypeDetails")
	private val isTeaser: Boolean by extraNotNull("bottomSheetApplyTeaser")

	/**
	 * Lazy, so the factory is used on first access, in setUpBottomSheetAnimation, after injection
	 * and extras are available.
	 */
	private val animator by lazy { bottomSheetAnimatorFactory.create(this, applyTypeDetails) }

	/**
	 * Present only when the inflated web navigation bar contains this id; for native content it is
	 * null and no click action is set.
	 */
	private val browserNavigationBar: View? by bindOptionalView(R.id.sc_component_navigation_bar_browser)

	override fun onCreate(savedInstanceState: Bundle?) {
		window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
		super.onCreate(savedInstanceState)
		presenter.attach(this)
		// The profile is read before setUpContent because the native component is built from
		// userInfo.
		userInfo = presenter.getUserProfile()
		restoreSavedState(savedInstanceState)
		// The layout has to be set before setUpContent, which inflates the navigation bar stub and
		// adds components into bound views.
		setContentView(R.layout.sc_activity_bottom_sheet_apply)
		setUpContent()
		// Must follow setUpContent, since animator.setUpViews reads the lateinit
		// inflatedNavigationBar that only the content setup assigns.
		setUpBottomSheetAnimation(savedInstanceState)
		// Runs after restoreSavedState so a restored jobApplication can rebuild the
		// mark-as-applied header.
		showRestoredHeader(savedInstanceState)
		loadApplyStatus()
		browserNavigationBar?.setClickAction(::onOpenInBrowserClick)
		// By default an outside tap closes the sheet; setUpBottomSheetHeader replaces this with
		// the confirm dialog and restoreNativeApplyContent puts it back.
		outsideView.setClickAction(::closeBottomSheet)
		button.setClickAction(::onButtonClicked)
        // Registers this activity as the permissions view, so delegate outcomes arrive in
        // onPermissionGranted and onPermissionDenied.
        permissionsDelegate.attachPermissionsView(this)
	}

	override fun onResume() {
		super.onResume()
		userInfo = presenter.getUserProfile()
		// Without a profile only native apply stays open. For example, if the profile is gone when
		// a web or ATSI sheet resumes, the exit animation runs.
		if (userInfo == null && applyTypeDetails !is SCNativeApplyTypeDetails) {
			finishAfterTransition()
		}
	}

	public override fun onDestroy() {
		// A mark-as-applied dialog that is still shown is dismissed before the presenter is
		// detached.
		confirmDialog?.dismiss()
		presenter.detach()
        permissionsDelegate.onDestroy()
		super.onDestroy()
	}

	/**
	 * Only the cancel-application item is handled; returning false leaves every other item
	 * unconsumed.
	 */
	override fun onOptionsItemSelected(item: MenuItem?): Boolean {
		if (item?.itemId == R.id.sc_menu_cancel_application) {
			discardApplication()
			return true
		}
		return false
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// These keys must match the ones restoreSavedState checks.
		outState.putSerializable("applyStatus", applyStatus)
		outState.putString("coverLetter", coverLetter)
		// Written only when non-null; restoreSavedState checks containsKey, so a missing key
		// leaves jobApplication null.
		jobApplication?.let { outState.putSerializable("jobApplication", it) }
	}

	/**
	 * The bottom sheet sees every result first. Then the branches are: 38/RESULT_OK refreshes the
	 * profile; 23/RESULT_OK with data uploads the picked file; 44, 43 or 30/1004 reload the
	 * documents; anything else is only checked as a cover letter result (21/1011 with data). For
	 * example, request 30 with RESULT_OK fails the cover letter check and does nothing.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		bottomSheet.onActivityResult(requestCode, resultCode, data)
		if (isProfileUpdatedResult(requestCode, resultCode)) {
			presenter.refreshUserInfo(userInfo)
		} else if (isDocumentPickedResult(resultCode, requestCode, data)) {
			// The CV row stays disabled until hideUploadProgress or showUploadError enables it
			// again.
			nativeApplyComponent?.cvRow?.setEnabled(false)
			// isDocumentPickedResult has already checked that data is non-null; the picked URI is
			// uploaded with the currently selected documents of type "OTHER".
			presenter.uploadDocument(data!!.data, getSelectedDocuments().filter { it.document.type == "OTHER" })
		} else if (!isPermissionRequestCode(requestCode) && !isDocumentsScreenResult(requestCode, resultCode)) {
			if (isCoverLetterResult(requestCode, resultCode, data)) {
				val coverLetter = data?.getStringExtra("coverLetter")
				// Stored so it survives recreation and takes precedence over the profile letter in
				// getCoverLetter.
				this.coverLetter = coverLetter
				nativeApplyComponent?.updateCoverLetter(coverLetter)
			}
		} else {
			presenter.loadDocuments()
		}
	}

	override fun trackScreenView() {
		// Teaser mode sends no screen view.
		if (!isTeaser) {
			presenter.trackScreenView(applyTypeDetails.listing)
		}
	}

	override fun showLogin() {
		navigator.openLogin()
	}

	override fun showProfileDetails() {
		navigator.openProfileDetails()
	}

	override fun openContextMenu(view: View?) {
		presenter.trackContextMenuOpened(applyTypeDetails.listing)
	}

	/**
	 * Every close path goes through the navigator with the bottom sheet view.
	 */
	override fun closeBottomSheet() {
		navigator.closeBottomSheet(bottomSheet)
	}

	override fun onHintClosed() { closeBottomSheet() }

	override fun showCoverLetter() { navigator.openCoverLetter(getCoverLetter()) }

	override fun showPersonalInfo() { navigator.openPersonalInfo(userInfo) }

	/**
	 * Opens only when showSuccessScreen is set, whereas onAppliedWithSuccess opens the success
	 * screen unconditionally.
	 */
	override fun showApplySuccess() {
		if (applyTypeDetails.showSuccessScreen) {
			navigator.openApplySuccess(applyTypeDetails.listing, bottomSheet, getSelectedDocumentCount(), jobApplication?.date, applyTypeDetails.sourceScreen)
		}
	}

	override fun onWebApplyClosed() { closeBottomSheet() }

	/**
	 * Sets busy so back is ignored, and tints the overlay over the sheet; hideOverlay undoes every
	 * step.
	 */
	override fun showUploadProgress() {
		busy = true
		nativeApplyComponent?.cvRow?.showProgress()
		overlayView.setBackgroundColor(ContextCompat.getColor(this, R.color.sc_black_30_opacity))
		overlayView.visibility = View.VISIBLE
	}

	override fun enableApplyAndClose() {
		setApplyEnabled(true)
		navigator.closeBottomSheet(bottomSheet)
	}

	/**
	 * Removes the overlay and reloads the documents shown in the native component.
	 */
	override fun onDocumentUploaded() {
		hideOverlay()
		nativeApplyComponent?.refreshDocuments()
	}

	override fun hideUploadProgress() {
		hideOverlay()
		nativeApplyComponent?.cvRow?.setEnabled(true)
	}

	/**
	 * Re-enables layout transitions so row changes animate, and uses an empty UserProfile when the
	 * presenter has none.
	 */
	override fun onUserProfileUpdated() {
		setLayoutTransitionEnabled(true)
		nativeApplyComponent?.let {
			it.updateUserInfo(presenter.getUserProfile() ?: UserProfile())
			it.updateCoverLetter(getCoverLetter())
		}
	}

	/**
	 * The text change is posted to the view's message queue rather than applied immediately.
	 */
	override fun setSendingButtonText(text: String) {
		with(buttonSending) {
			buttonText.post { buttonText.text = text }
		}
	}

	/**
	 * Besides the result, the new status is written into the listing held by applyTypeDetails, and
	 * then the sheet closes.
	 */
	override fun onApplied(applyStatus: ApplyStatus?) {
		resultCode = Activity.RESULT_OK
		this.applyStatus = applyStatus
		applyTypeDetails.listing.applyStatus = applyStatus
		closeBottomSheet()
	}

	/**
	 * Does not close the sheet; it only records code 1017 and the status for when the activity
	 * finishes.
	 */
	override fun onExternalApplyStarted(applyStatus: ApplyStatus?) {
		resultCode = 1017
		this.applyStatus = applyStatus
	}

	/**
	 * Records result code 1020 and closes the sheet.
	 */
	override fun onApplyClosed(applyStatus: ApplyStatus) {
		resultCode = 1020
		this.applyStatus = applyStatus
		closeBottomSheet()
	}

	override fun completeApplication() { sendApplyCompletion() }

	/**
	 * Re-enables apply; a non-null job name switches the sheet to mark-as-applied mode, while null
	 * data or a null name leaves the native content.
	 */
	override fun onApplicationSent(applicationData: SCJobApplicationSuccessfulModel?) {
		setApplyEnabled(true)
		jobApplication = applicationData
		applicationData?.jobName?.let { setUpBottomSheetHeader(it) }
	}

	/**
	 * Stores the application first so sendApplyCompletion passes its date.
	 */
	override fun onApplicationCompleted(applicationData: SCJobApplicationSuccessfulModel?) {
		jobApplication = applicationData
		sendApplyCompletion()
	}

	override fun showApplyError(messageResId: Int) {
		setApplyEnabled(true)
		showError(ErrorMessage(messageResId, 0))
	}

	override fun onUserInfoLoaded(userInfo: UserProfile) {
		this.userInfo = userInfo
		updateApplyUserInfo(userInfo)
	}

	/**
	 * Records result code 1016 with the status and closes the sheet.
	 */
	override fun onListingArchived(applyStatus: ApplyStatus?) {
		resultCode = 1016
		this.applyStatus = applyStatus
		closeBottomSheet()
	}

	/**
	 * Opens the success screen whatever showSuccessScreen says, and leaves the sheet open here.
	 */
	override fun onAppliedWithSuccess(applyStatus: ApplyStatus?) {
		resultCode = Activity.RESULT_OK
		this.applyStatus = applyStatus
		applyTypeDetails.listing.applyStatus = applyStatus
        navigator.openApplySuccess(applyTypeDetails.listing, bottomSheet, getSelectedDocumentCount(), jobApplication?.date, applyTypeDetails.sourceScreen)
	}

	/**
	 * A null or empty message falls back to the generic CV upload error; both messages are
	 * anchored to the bottom sheet layout, and the CV row is enabled again either way.
	 */
	override fun showUploadError(message: String?) {
		if (message.isNullOrEmpty()) {
			notificationUtil.showMessage(
				ErrorMessage(R.string.sc_native_apply_could_not_upload_cv, 0),
				anchorViewId = R.id.sc_activity_bottom_sheet_layout
			)
		} else {
			notificationUtil.showText(message, 0, anchorViewId = R.id.sc_activity_bottom_sheet_layout)
		}
		nativeApplyComponent?.cvRow?.setEnabled(true)
	}

	/**
	 * Only these five rows show an error; other row types, or a null native component in web
	 * apply, change nothing.
	 */
	override fun onRowValidationFailed(rowType: SCBottomSheetRowType) {
		when (rowType) {
			SCBottomSheetRowType.PERSONAL_INFO_ROW -> nativeApplyComponent?.personalInfoRow?.showError()
			SCBottomSheetRowType.PROFILE_DETAILS_ROW -> nativeApplyComponent?.profileDetailsRow?.showError()
			SCBottomSheetRowType.CV_ROW -> nativeApplyComponent?.cvRow?.showError()
			SCBottomSheetRowType.OTHER_DOCUMENTS_ROW -> nativeApplyComponent?.otherDocumentsRow?.showError()
			SCBottomSheetRowType.COVER_LETTER -> nativeApplyComponent?.coverLetterRow?.showError()
			else -> { }
		}
	}

	/**
	 * Only the CV and other-documents rows get the missing-document marker in addition to the
	 * error.
	 */
	override fun onRowDocumentMissing(rowType: SCBottomSheetRowType) {
		when (rowType) {
			SCBottomSheetRowType.CV_ROW -> {
				nativeApplyComponent?.cvRow?.showError()
				nativeApplyComponent?.cvRow?.showMissingDocument()
			}
			SCBottomSheetRowType.OTHER_DOCUMENTS_ROW -> {
				nativeApplyComponent?.otherDocumentsRow?.showError()
				nativeApplyComponent?.otherDocumentsRow?.showMissingDocument()
			}
			else -> return
		}
	}

	override fun onRowClicked(rowType: SCBottomSheetRowType) {
		presenter.onRowClicked(rowType, userInfo)
	}

	/**
	 * The permission arrives as a string: "44", "43" and "15" become those request codes with
	 * READ_EXTERNAL_STORAGE, and anything else asks for WRITE_EXTERNAL_STORAGE with code 15. For
	 * example, "43" leads to openOtherDocuments once it is granted.
	 */
	override fun requestStoragePermission(permission: String) {
		when (permission) {
			"44" -> permissionsDelegate.requestPermission(createPermissionModel(requestCode = 44))
			"43" -> permissionsDelegate.requestPermission(createPermissionModel(requestCode = 43))
			"15" -> permissionsDelegate.requestPermission(createPermissionModel(requestCode = 15))
			else -> permissionsDelegate.requestPermission(createPermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, 15))
		}
	}

	/**
	 * In mark-as-applied mode or web apply the grant goes to the bottom sheet; otherwise the
	 * request code picks the screen (15 document, 43 other documents, 44 CV), and other codes do
	 * nothing.
	 */
	override fun onPermissionGranted(permissionModel: PermissionModel) {
		when {
			markAppliedComponent != null ->  bottomSheet.onPermissionGranted(permissionModel)
			applyTypeDetails is SCWebApplyTypeDetails -> bottomSheet.onPermissionGranted(permissionModel)
			else -> when (permissionModel.requestCode) {
				15 -> navigator.openDocument()
				43 -> navigator.openOtherDocuments()
				44 -> navigator.openCv()
			}
		}
	}

	override fun onPermissionDenied(permissionModel: PermissionModel) {
		// Records the denial by permission name before the bottom sheet is told.
		requestPermissionUtil.setPermissionDenied(permissionModel.permission)
		bottomSheet.onPermissionDenied(permissionModel)
	}

	/**
	 * This method and the next three forward to the wrapped delegate, so components that get this
	 * activity as their provider share the same delegate.
	 */
	override fun handlePermission(permissionModel: PermissionModel) {
		permissionsDelegate.handlePermission(permissionModel)
	}

	override fun attachPermissionsView(view: PermissionsView) {
		permissionsDelegate.attachPermissionsView(view)
	}

	override fun requestPermission(permissionModel: PermissionModel) {
		permissionsDelegate.requestPermission(permissionModel)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	override fun hasToolbar(): Boolean = false

	/**
	 * With the header shown, back opens a leave dialog whose confirm action restores native
	 * content and keeps the activity. When busy without the header, back is swallowed. Otherwise
	 * any hint is dismissed and back proceeds normally.
	 */
	override fun onBackPressed() {
        when {
            busy || sheetOpen -> when {
                sheetOpen -> ApplyDialogFactory.createLeaveDialog(this) { restoreNativeApplyContent() }.show()
                else -> return
            }
            else -> {
                contextualHint?.dismiss(true)
                super.onBackPressed()
            }
        }
	}

	override fun finish() {
		super.finish()
		// Zero animations remove the system's transition after finish.
		overridePendingTransition(0, 0)
	}

	/**
	 * Replaces the framework behaviour: it tracks the close (not for a teaser), sets the result
	 * and starts the animator's exit; finishActivityAfterTransition runs the framework version.
	 */
	override fun finishAfterTransition() {
		if (!isTeaser) { presenter.trackApplyClosed(applyTypeDetails.listing) }
		setResult(resultCode, buildResultIntent(applyStatus))
		// Layout transitions are turned off before the exit animation starts.
		setLayoutTransitionEnabled(false)
		animator.animateExit(applyTypeDetails, parentLayout)
	}

	private fun setUpContent() {
		// Every non-web type, not only native and ATSI, gets the native content.
		if (applyTypeDetails !is SCWebApplyTypeDetails) { setUpNativeContent() } else { setUpWebContent() }
	}

	private fun setUpBottomSheetAnimation(bundle: Bundle?) {
		// Holds the enter transition until the one-shot pre-draw listener below releases it.
		postponeEnterTransition()
		if (deviceConfigurationRepository.isTablet()) {
			setUpTabletLayout()
		}

		animator.setUpViews(bottomSheet, button, buttonLayout, inflatedNavigationBar)

		// Native and ATSI load documents when the enter animation ends; other types do nothing.
		val onAnimationEndStarter: () -> Unit = when {
			applyTypeDetails is SCNativeApplyTypeDetails || applyTypeDetails is SCAtsiApplyTypeDetails -> { { presenter.loadDocuments() } }
			else -> { {} }
		}

		// A teaser shows the contextual hint on the header, and closing the hint closes the sheet
		// through onHintClosed; otherwise apply-start analytics are sent.
		val onAnimationEndAction: () -> Unit = {
			when {
				isTeaser -> contextualHint = contextualHintsUtil.showHint(this, bottomSheetHeader, this)
				else -> sendApplyAnalytics()
			}
		}

		animator.animateEnter(bundle, applyTypeDetails, onAnimationEndStarter, onAnimationEndAction)

		val decorView = window.decorView
		// Removes itself on the first pre-draw and then starts the postponed transition; returning
		// true lets that frame draw.
		decorView.viewTreeObserver.addOnPreDrawListener(
			object : ViewTreeObserver.OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					decorView.viewTreeObserver.removeOnPreDrawListener(this)
					startPostponedEnterTransition()
					return true
				}
			}
		)
	}

	/**
	 * Acts only after recreation, and needs both a job name and a date; a saved application
	 * without a date stays in native mode.
	 */
	private fun showRestoredHeader(savedInstanceState: Bundle?) {
		if (savedInstanceState == null) { return }
		val jobName = jobApplication?.jobName
		val date = jobApplication?.date
		if (jobName != null && date != null) {
			setUpBottomSheetHeader(jobName)
		}
	}

	/**
	 * Enters mark-as-applied mode: back then shows the leave dialog, the sheet expands, the header
	 * component replaces the native one, and close or outside taps open the confirm dialog.
	 * restoreNativeApplyContent reverses each step.
	 */
	private fun setUpBottomSheetHeader(title: String) {
		sheetOpen = true
		animator.expand(parentLayout)
		markAppliedComponent = ApplyNowBottomSheetHeaderComponent(this, bottomSheetHeader, title)
		// Permission requests from this component go through this activity, and
		// onPermissionGranted sends them back to the bottom sheet because markAppliedComponent is
		// now set.
		markAppliedComponent!!.setSystemPermissionsMechanismProvider(this)
		bottomSheetHeader.setMarkAsAppliedMode(true)
		bottomSheetHeader.setOnCloseClick(::provideMarkAsAppliedPopupBehaviour)
		outsideView.setClickAction(::provideMarkAsAppliedPopupBehaviour)
		bottomSheet.addView(markAppliedComponent)
		bottomSheet.removeView(nativeApplyComponent)
		bottomSheet.setHeader(bottomSheetHeader)
	}

	private fun setUpNativeContent() {
		// Native content wraps its height; the web path keeps the layout's height.
		val layoutParams = parentLayout.layoutParams
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		parentLayout.layoutParams = layoutParams
		inflatedNavigationBar = navigationBar.inflate()
		// The documents provider is a function reference, so the component reads the presenter's
		// current selection each time it calls it.
		nativeApplyComponent = SCBottomSheetComponentNativeApply(
			context = this,
			userInfo = userInfo ?: UserProfile(),
			listener = this,
			fileFormatString = fileFormatStringProvider.provide(),
			configuration = bottomSheetNativeApplyConfiguration,
			selectedDocumentsProvider = ::getSelectedDocuments,
			atsiDisplayJobLocationInApply = applyTypeDetails.atsiDisplayJobLocationInApply
		)
		bottomSheet.addView(nativeApplyComponent)
		if (applyTypeDetails is SCAtsiApplyTypeDetails) {
			bottomSheetHeader.setTitle(resources.getString(R.string.sc_atsi_apply_native_step_title))
		}
	}

    override fun dismissApply() {
        closeBottomSheet()
    }

	private fun setUpWebContent() {
		// Must be set before inflate; the inflated root is cast to
		// SCWebViewNavigationBarComponent, so any other root type throws ClassCastException.
		navigationBar.setLayoutResource(R.layout.sc_component_apply_now_bottom_sheet_web_view_navigation_bar)
		inflatedNavigationBar = navigationBar.inflate()
		bottomSheet.addView(
		SCApplyNowBottomSheetComponentWebView(
			context = this,
			header = bottomSheetHeader,
			navigationBar = inflatedNavigationBar as SCWebViewNavigationBarComponent,
			typeDetails = applyTypeDetails as SCWebApplyTypeDetails).apply { setSystemPermissionsMechanismProvider(this@SCBottomSheetApplyActivity) }
		)
	}

	/**
	 * On tablets the sheet is offset by the split-mode list width, which requires FrameLayout
	 * params; the saved-jobs entry point also gets its own peek height.
	 */
	private fun setUpTabletLayout() {
		(parentLayout.layoutParams as FrameLayout.LayoutParams).leftMargin = resources.getDimensionPixelSize(R.dimen.sc_result_list_in_split_mode_width)
		if (applyTypeDetails.entryPoint is SCListingScreenEntryPoint.MultipleListings.SavedJobs)
			BottomSheetBehavior.from(bottomSheet).peekHeight =
				resources.getDimensionPixelSize(R.dimen.sc_bottom_sheet_peek_height_saved_jobs_tablet)
	}

	private fun sendApplyAnalytics() {
		presenter.trackApplyStarted(applyTypeDetails.listing.id, applyTypeDetails.listing.title)
	}

	/**
	 * Gives the count as text, so three selected documents become "3".
	 */
	private fun getSelectedDocumentCount(): String = getSelectedDocuments().size.toString()

	/**
	 * The session letter wins, then the profile letter; the result is null when neither exists.
	 */
	private fun getCoverLetter(): String? {
		var coverLetter = this.coverLetter
		if (coverLetter == null) { coverLetter = userInfo?.coverLetter }
		return coverLetter
	}

	private fun getSelectedDocuments(): ArrayList<FileInfoPresentationModel> = presenter.getSelectedDocuments()

	/**
	 * Defaults to READ_EXTERNAL_STORAGE, and every request uses the same upload rationale message.
	 */
	private fun createPermissionModel(permission: String = Manifest.permission.READ_EXTERNAL_STORAGE, requestCode: Int): PermissionModel =
		PermissionModel(permission, requestCode, R.string.sc_snackbar_grant_permission_read_external_storage_for_upload_message)

	/**
	 * Each key is restored on its own; the jobApplication cast is non-null because
	 * onSaveInstanceState writes that key only for a non-null value.
	 */
	private fun restoreSavedState(bundle: Bundle?) {
		if (bundle != null) {
			if (bundle.containsKey("applyStatus")) {
				applyStatus = bundle.getSerializable("applyStatus") as ApplyStatus?
			}
			if (bundle.containsKey("coverLetter")) {
				coverLetter = bundle.getString("coverLetter")
			}
			if (bundle.containsKey("jobApplication")) {
				jobApplication = bundle.getSerializable("jobApplication") as SCJobApplicationSuccessfulModel
			}
		}
	}

	private fun loadApplyStatus() {
		// Seeds the status from the listing so buildResultIntent has one until a callback replaces
		// it; a teaser skips the presenter load.
		applyStatus = applyTypeDetails.listing.applyStatus
		when (isTeaser) {
			false -> presenter.loadApplyStatus(applyTypeDetails.listing.id, applyTypeDetails.listing.applyStatus, userInfo)
			else -> { }
		}
	}

	/**
	 * Native and ATSI send only when canApply passes, otherwise nothing happens; other types mark
	 * the offer as applied. Disabling apply shows the loader and blocks back until
	 * onApplicationSent or showApplyError enables it again.
	 */
	private fun onButtonClicked() {
		when (applyTypeDetails) {
			is SCNativeApplyTypeDetails, is SCAtsiApplyTypeDetails -> when {
				canApply() -> {
					presenter.sendApplication(applyTypeDetails.listing, getCoverLetter())
					setApplyEnabled(false)
					bottomSheet.isSelected = false
				}
			}
			else -> markOfferWithApplyFinishedState()
		}
	}

	fun markOfferWithApplyFinishedState() {
		presenter.markAsApplied(applyTypeDetails.listing, applyTypeDetails.showSuccessScreen, jobApplication?.date)
	}

	fun discardApplication() {
		presenter.discardApplication(applyTypeDetails.listing)
	}

	fun sendApplyCompletion() {
		presenter.completeApplication(applyTypeDetails.listing, applyTypeDetails.showSuccessScreen, jobApplication?.date)
	}

	/**
	 * The dialog is stored so onDestroy can dismiss it; its onDismiss clears the field.
	 */
	private fun provideMarkAsAppliedPopupBehaviour() {
		confirmDialog = ApplyDialogFactory.createMarkAsAppliedDialog(
			context = this,
			finishApplication = ::markOfferWithApplyFinishedState,
			discardApplication = ::discardApplication,
			onDismiss = { confirmDialog = null }
		)
		confirmDialog?.show()
	}

	private fun onOpenInBrowserClick() {
		presenter.trackOpenInBrowser()
		navigator.openInBrowser(applyTypeDetails.listing.url)
	}

	/**
	 * Leaves mark-as-applied mode: clearing jobApplication stops recreation from rebuilding the
	 * header, the presenter is told, and setUpBottomSheetHeader is undone step by step, adding the
	 * native component back before the header component is removed.
	 */
	private fun restoreNativeApplyContent() {
		jobApplication = null
		presenter.onMarkAsAppliedCancelled(applyTypeDetails.listing)
		sheetOpen = false
		animator.collapse(parentLayout)
		bottomSheet.resetHeader()
		bottomSheetHeader.setTitle(resources.getString(R.string.sc_atsi_apply_native_step_title))
		bottomSheetHeader.setMarkAsAppliedMode(false)
		bottomSheetHeader.clearOnCloseClick()
		outsideView.setClickAction(::closeBottomSheet)
		bottomSheet.addView(nativeApplyComponent)
		bottomSheet.removeView(markAppliedComponent)
		markAppliedComponent = null
	}

	/**
	 * Counterpart of showUploadProgress that also clears busy.
	 */
	private fun hideOverlay() {
		nativeApplyComponent?.cvRow?.hideProgress()
		overlayView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
		overlayView.visibility = View.GONE
		busy = false
	}

	/**
	 * Single switch for the send state, with busy always the opposite of isEnabled. Disabling
	 * shows the loader button in place of the main one (INVISIBLE keeps its space) and shows the
	 * overlay; enabling reverses this.
	 */
	private fun setApplyEnabled(isEnabled: Boolean) {
		busy = !isEnabled
		bottomSheetHeader.isEnabled = isEnabled
		bottomSheet.isEnabled = isEnabled
		outsideView.isEnabled = isEnabled
		setLayoutTransitionEnabled(isEnabled)
		when (isEnabled) {
			false -> {
				buttonSending.visibility = View.VISIBLE
				buttonSending.showLoading()
				button.visibility = View.INVISIBLE
				overlayView.visibility = View.VISIBLE
			}
			else -> {
				button.visibility = View.VISIBLE
				buttonSending.hideLoading()
				buttonSending.visibility = View.GONE
				overlayView.visibility = View.GONE
			}
		}
	}

	/**
	 * The presenter decides, using the current profile and the effective cover letter.
	 */
	private fun canApply(): Boolean = presenter.canApply(userInfo, getCoverLetter())

	private fun updateApplyUserInfo(userInfo: UserProfile) {
		nativeApplyComponent?.updateUserInfo(userInfo)
	}

	/**
	 * A null status is put into the extra as null.
	 */
	private fun buildResultIntent(applyStatus: ApplyStatus?): Intent =
		Intent().putExtra("applyStatus", applyStatus)

	/**
	 * Predicates used by onActivityResult, each comparing the request and result codes as literal
	 * values.
	 */
	private fun isDocumentsScreenResult(requestCode: Int, resultCode: Int): Boolean =
		requestCode == 30 && resultCode == 1004

	private fun isCoverLetterResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
		requestCode == 21 && resultCode == 1011 && data != null

	private fun isProfileUpdatedResult(requestCode: Int, resultCode: Int): Boolean =
		requestCode == 38 && resultCode == Activity.RESULT_OK

	private fun isDocumentPickedResult(resultCode: Int, requestCode: Int, data: Intent?): Boolean =
		resultCode == Activity.RESULT_OK && requestCode == 23 && data != null

	private fun isPermissionRequestCode(requestCode: Int): Boolean =
		requestCode == 44 || requestCode == 43

	/**
	 * Calls the framework finishAfterTransition directly, skipping this class's override with its
	 * tracking, result and exit animation.
	 */
	fun finishActivityAfterTransition() {
		super.finishAfterTransition()
	}

	/**
	 * Enabling installs a new LayoutTransition and applies the enableLayoutTransition extension;
	 * disabling sets it to null.
	 */
	fun setLayoutTransitionEnabled(isEnabled: Boolean) {
		when (isEnabled) {
			true -> {
				parentLayout.layoutTransition = LayoutTransition()
				parentLayout.enableLayoutTransition()
			}
			false -> parentLayout.layoutTransition = null
		}
	}

	companion object ApplyActivityIntents {

		/**
		 * The extra keys must match the extraNotNull delegates that read them.
		 */
		@JvmStatic
		fun newIntent(context: Context, applyTypeDetails: SCApplyTypeDetails, isTeaser: Boolean): Intent =
			Intent(context, SCBottomSheetApplyActivity::class.java).apply {
				putExtra("applyTypeDetails", applyTypeDetails)
				putExtra("bottomSheetApplyTeaser", isTeaser)
			}
	}
}
