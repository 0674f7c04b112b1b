/*
 * Shows a bottom-sheet form for applying to a listing, with rows for personal info, profile
 * details, CV and other documents, and an apply button. ProfileFormPresenter does the work and
 * calls back through the ProfileFormView methods here, which rebind rows, switch the sending state
 * and open navigator screens. The hosting activity, used as QuestionnaireView, is told about
 * laid-out content, sent applications and loaded questions. Row contents come from a cached
 * UserInfoModel in userInfoHolder and from the presenter's attachment questions. Activity results
 * and permission outcomes are routed by request code to file pickers, document reloads or
 * presenter calls, and two back-press callbacks are added in onStart and removed in onStop.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import jobapplication.JobApplicationModel
import jobapplication.SCJobApplicationSuccessfulModel
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.PermissionsView
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import profile.ProfileFormPresenter
import profile.ProfileFormView
import profile.ProfileRowType
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import app.questionnaire.view.QuestionnaireView
import app.questionnaire.view.QuestionnaireListener
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.apply.binding.ApplyNativeBinding
import app.apply.binding.ApplyRowsBinding
import app.di3.ScopeManager
import transition.enableLayoutTransition
import com.stepstone.base.util.view.setDebounceOnClickListener
import feature.R
import app.apply.transition.ApplyButtonStyle
import app.apply.transition.ApplyNativeTransitionController
import app.log.Logger
import app.listing2.ApplyStatusModel
import app.listing2.FileInfoPresentationModel
import app.listing2.ListingModel
import app.listing2.UserInfoModel
import app.permission.PermissionModel
import strings.R as StringsR
import theme.R as ThemeR
import toothpick.ktp.delegate.EagerDelegateProvider
import app.util3.ObservableValue
import app.util3.PermissionChecker

/**
 * SystemPermissionsInteractionDelegate calls are forwarded to permissionsDelegate, except
 * requestPermissions, attachView and onPermissionDenied(PermissionModel), which are overridden
 * below and take precedence over the delegated versions. The default delegate comes from the base
 * scope, so a caller may pass another one.
 */
class ApplyNativeFragment(
  private val permissionsDelegate: SystemPermissionsInteractionDelegate = ScopeManager.getFromBaseScope(SCSystemPermissionsInteractionDelegateImpl::class.java),
) : SCFragment(), ProfileFormView, QuestionnaireListener, SystemPermissionsInteractionDelegate by permissionsDelegate {

  /**
   * Set in onCreateView; any access before that, such as from a presenter callback, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ApplyNativeBinding

  /**
   * Bound to the same root view as binding, so both bindings point into one view tree.
   */
  lateinit var applyNativeFormBinding: ApplyRowsBinding

  /**
   * Every use goes through ?., so questionnaire calls do nothing until onAttach assigns it.
   */
  private var questionnaireView: QuestionnaireView? = null
  /**
   * False only for the first onViewCreated of this instance; later view creations use it to rebind
   * rows from the cached user info.
   */
  private var viewCreated = false

  /**
   * Lazy because sharedViewModel needs requireActivity(); the first access must come after the
   * fragment is attached.
   */
  private val applyTypeDetails: SCApplyTypeDetails by lazy { sharedViewModel.applyTypeDetails }

  /**
   * A missing argument or a value that is not a Boolean yields null, which flowType and
   * handleApplyButton treat the same as false.
   */
  private val screeningQuestionsAvailable: Boolean? by lazy {
    arguments?.get("screeningQuestionsAvailable") as? Boolean
  }

  /**
   * Scoped to the activity, so every fragment of that activity asking with this factory gets the
   * same instance, including jobApplicationViewModel written in showQuestions.
   */
  private val sharedViewModel: ApplySharedViewModel by lazy {
    ViewModelProvider(requireActivity(), ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
      .get(ApplySharedViewModel::class.java)
  }

  private val applyNativeConfiguration: ApplyNativeConfiguration by EagerDelegateProvider(ApplyNativeConfiguration::class.java)
  private val nativePresenter: ProfileFormPresenter by EagerDelegateProvider(ProfileFormPresenter::class.java)

  /**
   * Example: SCNativeApplyTypeDetails with the argument absent (null) gives NATIVE_ONE_STEP; the
   * same details with the argument true, or any other details type, give NATIVE_MULTI_STEP.
   */
  private val flowType: ApplyButtonStyle by lazy {
    if (
      applyTypeDetails is SCNativeApplyTypeDetails &&
      screeningQuestionsAvailable != true
    ) {
      ApplyButtonStyle.NATIVE_ONE_STEP
    } else {
      ApplyButtonStyle.NATIVE_MULTI_STEP
    }
  }

  private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
  /**
   * Built on first use from applyTypeDetails and flowType, so both must be resolvable by then (the
   * activity attached).
   */
  private val formsController: ApplyNativeTransitionController by lazy {
    applyFormsAnimatorProvider.createScaleAnimator(applyTypeDetails, flowType)
  }
  private val fileFormatStringProvider: SCFileFormatStringProvider by EagerDelegateProvider(SCFileFormatStringProvider::class.java)

  private val navigator: ApplyNavigator by EagerDelegateProvider(ApplyNavigator::class.java)
  private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

  private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
  private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)

  /**
   * Cache read by bindRows, onActivityResult, showOffline, onRowClicked and isApplyAllowed; filled
   * in initViews and bindUserInfo and cleared in onDestroy.
   */
  private var userInfoHolder = ObservableValue<UserInfoModel?>()

  /**
   * Starts disabled; showOverlay and setApplyButtonSending(false) enable it, and resetOverlay and
   * setApplyButtonSending(true) disable it again.
   */
  private val overlayBackCallback = object : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
      // Back presses are swallowed while the overlay is shown.
    }
  }

  /**
   * Enabled from the start, so any back press not taken by the overlay callback collapses the
   * sheet with its animation.
   */
  private val sheetBackCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      collapseSheet()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    postponeEnterTransition()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    Logger.debug("onCreateView: $this")
    trackerManager.sendLogMessage("Creating view for fragment: " + ApplyNativeFragment::class.java.simpleName)

    // Inflated without attaching to container; the fragment framework attaches the returned root.
    binding = ApplyNativeBinding.inflate(inflater, container, false)
    applyNativeFormBinding = ApplyRowsBinding.bind(binding.root)

    return binding.root
  }

  override fun getLayoutResId(): Int = R.layout.apply_native_fragment

  override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
    super.onFragmentActivityCreated(savedInstanceState)
    // initViews needs both bindings and the activity, so it runs from here rather than from
    // onCreate.
    initViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is detached after the delegate is torn down, and the cached user info is
    // dropped so a later instance starts empty.
    permissionsDelegate.onDestroy()
    nativePresenter.detachView()
    userInfoHolder.clear()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    // Fragment's own override is not covered by interface delegation, so results are handed to the
    // delegate explicitly.
    permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onStart() {
    super.onStart()
    registerBackPress()
  }

  /**
   * Both callbacks are removed on stop and added again in onStart, the overlay callback last so
   * that it takes precedence over the sheet callback while enabled.
   */
  override fun onStop() {
    super.onStop()
    enableOverlayBack()
    disableSheetBack()
  }

  override fun showHeader(permission: String) {
    // Each known key becomes a storage permission request with the matching numeric request code;
    // any other string is ignored.
    when (permission) {
      "15" -> permissionsDelegate.submitPermissionRequest(
        createPermissionModel(
          requestCode = 15,
        ),
      )

      "43" -> permissionsDelegate.submitPermissionRequest(
        createPermissionModel(
          requestCode = 43,
        ),
      )

      "44" -> permissionsDelegate.submitPermissionRequest(
        createPermissionModel(
          requestCode = 44,
        ),
      )
    }
  }

  override fun showStep(messageResId: Int) {
    // Passing true restores the idle state: apply button visible, sending button and overlay
    // hidden.
    setApplyButtonSending(true)
    showMessage(SCMessage(messageResId, 0))
  }

  override fun showDocument(
    applyStatus: ApplyStatusModel?,
    selectedDocumentsListSize: String,
    documentsFormat: String?,
  ) {
    // The questionnaire is told first, then the completion screen opens inside the bottom sheet
    // view with the document count and format.
    questionnaireView?.onApplyStatusChanged(applyStatus)
    navigator.openApplyComplete(
      applyTypeDetails.getListing(),
      binding.applyBottomSheetView,
      selectedDocumentsListSize,
      documentsFormat,
      applyTypeDetails.getRecommendations(),
    )
  }

  override fun showSaveSuccess() {
    collapseSheet()
  }

  override fun showProfileComplete() {
    setLayoutTransitionEnabled(true)
    // Falls back to a default UserInfoModel when the presenter has none, so the rows are still
    // reset and rebound.
    bindUserInfo(nativePresenter.getUserInfo() ?: UserInfoModel())
  }

  override fun bindUserInfo(userInfoModel: UserInfoModel) {
    // The holder is set before bindRows because bindRows reads the model from the holder, not from
    // this argument.
    userInfoHolder.set(userInfoModel)
    bindRows()
  }

  override fun navigateBack() {
    navigator.startLoginForResult(this)
  }

  override fun showEmailError(text: String) {
    val sendingButton = binding.sendingButton
    // Posting to the loader text view queues the update on that view's message queue instead of
    // setting the text immediately.
    sendingButton.loadingBinding.loaderText.post {
      setLoadingText(sendingButton, text)
    }
  }

  override fun showOffline() {
    // Does nothing when no user info has been cached yet.
    userInfoHolder.value?.let {
      navigator.openProfile(this, it)
    }
  }

  override fun onPermissionDenied() {
    // Removes the upload state and overlay, then rebinds the CV row from the presenter's current
    // questions.
    resetLoader()
    bindCvRow()
  }

  override fun showEmptyState() {
    resetLoader()
    // Re-enables the CV row that the CV result branch of onActivityResult disabled.
    applyNativeFormBinding.cvRow.setEnabled(true)
  }

  override fun hideProgress() {
    // Puts the CV row in its uploading state and covers the form with the overlay, which also
    // starts swallowing back presses.
    applyNativeFormBinding.cvRow.showUploading()
    showOverlay()
  }

  override fun showNameError(errorMessage: String?) {
    // Null or empty text falls back to a generic upload error resource; otherwise the given text
    // is shown as is.
    if (errorMessage.isNullOrEmpty()) {
      notificationUtil.showSnackbar(
        SCMessage(
          StringsR.string.file_manager_apply_cv_upload_error,
          0,
        ),
        coordinatorLayoutId = R.id.applyFragmentParentLayout,
      )
    } else {
      notificationUtil.showSnackbar(
        errorMessage,
        0,
        coordinatorLayoutId = R.id.applyFragmentParentLayout,
      )
    }
    // Runs in both branches, undoing the disable done when a CV file was picked.
    applyNativeFormBinding.cvRow.setEnabled(true)
  }

  override fun showDialog(
    documentsListSize: String,
    documentsFormat: String?,
  ) {
    // Unlike showDocument, this opens the completion screen only for native apply and leaves the
    // questionnaire untouched.
    applyTypeDetails.takeIf { it.isNativeApply() }?.let {
      navigator.openApplyComplete(
        applyTypeDetails.getListing(),
        binding.applyBottomSheetView,
        documentsListSize,
        documentsFormat,
        applyTypeDetails.getRecommendations(),
      )
    }
  }

  override fun setLoading(loading: Boolean) {
    // Only a true value changes the header; false leaves the title as it was.
    if (loading) {
      binding.header.setTitle(resources.getString(StringsR.string.apply_step_1_title))
    }
  }

  override fun clearForm() {
    navigator.startProfileForResult(this)
  }

  override fun showRetry() {
    // Restores the idle button state before collapsing the sheet through showSaveSuccess.
    setApplyButtonSending(true)
    showSaveSuccess()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)

    // Branches are checked in order and only the first match runs; results matching none are
    // ignored.
    when {
      // Request 38 with RESULT_OK pushes the cached user info back to the presenter; nothing
      // happens if no info is cached.
      requestCode.isFormResult(resultCode) -> {
        userInfoHolder.value?.run { nativePresenter.setUserInfo(this) }
      }

      // Requires RESULT_OK, request 23 and a non-null intent; the CV row is disabled while the
      // picked file is handed to the presenter with the listing's serverId.
      resultCode.isCvResult(requestCode, intent) -> {
        applyNativeFormBinding.cvRow.setEnabled(false)
        intent?.data?.run {
          nativePresenter.openUri(
            this,
            applyTypeDetails.getListing().serverId,
          )
        }
      }

      // Requests 43 and 44 reload the apply status whatever the result code; request 30 does so
      // only with result code 1004.
      requestCode.isDocumentsRequest() || requestCode.isFileResult(resultCode) -> {
        loadApplyStatus()
      }
    }
  }

  override fun showFormItem(jobApplication: SCJobApplicationSuccessfulModel) {
    setApplyButtonSending(true)
    // Restores the idle button state before the questionnaire receives the sent application.
    questionnaireView?.onApplicationSent(jobApplication)
  }

  override fun showQuestions(
    jobApplicationModel: JobApplicationModel,
    questions: List<QuestionModel>,
  ) {
    // Stored on the activity-scoped view model before the questions are passed on, so both come
    // from the same application.
    sharedViewModel.jobApplicationViewModel = jobApplicationModel
    questionnaireView?.showQuestions(questions)
  }

  override fun requestPermissions(permissionModel: PermissionModel) {
    // Only the permission list is forwarded; the request code in permissionModel is not passed to
    // the util.
    requestPermissionUtil.requestPermissions(permissionModel.permissions)
  }

  override fun attachView(view: PermissionsView) {
    permissionsDelegate.attachView(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Skipped on the first call; on a later view creation the new row views are refilled from the
    // user info already cached.
    if (viewCreated) {
      bindRows()
    }
    viewCreated = true

    // Attaches this fragment as the delegate's PermissionsView each time a view is created.
    permissionsDelegate.attachView(this)

    // Starts the sheet expanded on a fresh create and collapsed when restoring from saved state;
    // both then show the button.
    observeDocuments(savedInstanceState)
    fetchSelectedDocuments()
  }

  override fun onPermissionDenied(permissionModel: PermissionModel) {
    // Each code opens its own picker: 15 the intent util, 44 the CV file manager, 43 the
    // other-documents file manager with the listing's serverId; other codes do nothing.
    when (permissionModel.requestCode) {
      15 -> navigator.startIntentUtilForResult(this)

      44 -> navigator.startCvFileManagerForResult(this)

      43 ->
        navigator.startOtherFileManagerForResult(this, applyTypeDetails.getListing().serverId)
    }
  }

  override fun openRow(rowType: ProfileRowType) {
    val rows = applyNativeFormBinding
    // Only the four form rows can be selected; any other row type is ignored.
    when (rowType) {
      ProfileRowType.PERSONAL_INFO_ROW -> rows.personalInfoRow.select()
      ProfileRowType.PROFILE_DETAILS_ROW -> rows.profileDetailsRow.select()
      ProfileRowType.CV_ROW -> rows.cvRow.select()
      ProfileRowType.OTHER_DOCUMENTS_ROW -> rows.otherDocumentsRow.select()
      else -> Unit
    }
  }

  override fun closeRow(rowType: ProfileRowType) {
    val rows = applyNativeFormBinding
    // Only the CV and other-documents rows have an error state; other row types return without
    // change.
    when (rowType) {
      ProfileRowType.CV_ROW -> {
        rows.cvRow.showErrorState()
      }

      ProfileRowType.OTHER_DOCUMENTS_ROW -> {
        rows.otherDocumentsRow.showErrorState()
      }

      else -> return
    }
  }

  fun collapseSheet() {
    // Layout transitions are turned off first so changes to the content layout during the
    // animation are not animated by it.
    setLayoutTransitionEnabled(false)
    // The navigator closes the screen only from the completion lambda, after the expand animation
    // ends.
    formsController.startExpandAnimation(this) {
      applyFormsNavigator.navigateToPreparingAndClose()
    }
  }

  override fun onAction() {
    collapseSheet()
  }

  private fun bindCvRow(): Any? {
    val rows = applyNativeFormBinding
    // Takes the first question whose attachment type is "CV"; any further CV attachments are not
    // shown.
    val cv = nativePresenter.getQuestions().find { it.userAttachmentModel.type == "CV" }

    // The returned value comes from the let or run block and is not used by either caller.
    return cv?.let {
      rows.cvRow.setSubtitle(it.userAttachmentModel.label)
      rows.cvRow.setDescriptionVisible(false)
    } ?: run {
      rows.cvRow.showEmptyPrompt()
      rows.cvRow.setDescriptionVisible(true)
    }
  }

  private fun updateHeaderTitle() {
    // Only ATSI apply details get the step-one title here; other types keep the layout's title.
    if (applyTypeDetails is SCAtsiApplyTypeDetails) {
      binding.header.setTitle(resources.getString(StringsR.string.apply_step_1_title))
    }
  }

  private fun bindRows() {
    val rows = applyNativeFormBinding
    // Read once, so every row below is bound from the same snapshot of the cache.
    val userInfo = userInfoHolder.value

    rows.personalInfoRow.apply {
      reset()
      // A null model and a model without a name both show the empty prompt.
      if (userInfo != null && userInfo.hasName) {
        setSubtitle(userInfo.fullName)
        // The email is shown only when the row is not editable, the same case in which
        // setupRowClicks makes it unclickable.
        if (!applyNativeConfiguration.isPersonalInfoEditable()) {
          setDescription(userInfo.email)
          setDescriptionVisible(true)
        }
      } else {
        showEmptyPrompt()
      }
    }

    rows.profileDetailsRow.apply {
      reset()
      if (userInfo != null && userInfo.hasUniqueFields) {
        setSubtitle(context.getString(StringsR.string.apply_native_form_filled_cell_text))
      } else {
        showEmptyPrompt()
      }
    }

    rows.cvRow.apply {
      reset()
      // The size description is set before bindCvRow, which hides it again when a CV exists.
      setDescription(fileFormatStringProvider.applyFileSizeDescription)
      setDescriptionVisible(true)
      // Example: a CV labelled "cv.pdf" sets the subtitle to that label and hides the size
      // description; with no CV the empty prompt and description stay.
      bindCvRow()
    }

    rows.otherDocumentsRow.apply {
      reset()
      setDescription(fileFormatStringProvider.applyFileSizeDescription)
      setDescriptionVisible(true)
      bindOtherDocumentsRow()
    }
  }

  private fun updateSendEnabled() {
    // Only a flagged listing changes anything: the sheet view is disabled and the header enabled;
    // otherwise both keep their current state.
    if (applyTypeDetails.isListingFlagged()) {
      binding.applyBottomSheetView.setEnabled(false)
      binding.header.setEnabled(true)
    }
  }

  private fun bindRowVisibility() {
    // Each of the three rows is shown or removed from layout by its own configuration flag; the
    // personal info row is always left visible.
    applyNativeFormBinding.profileDetailsRow.setVisibility(
      if (applyNativeConfiguration.showRegistrationQuestionnaire()) View.VISIBLE else View.GONE,
    )
    applyNativeFormBinding.cvRow.setVisibility(
      if (applyNativeConfiguration.shouldManageCvDocuments()) View.VISIBLE else View.GONE,
    )
    applyNativeFormBinding.otherDocumentsRow.setVisibility(
      if (applyNativeConfiguration.shouldManageOtherDocuments()) View.VISIBLE else View.GONE,
    )
  }

  private fun expandBottomSheet() {
    binding.applyBottomSheetView.expand()
  }

  private fun onRowClicked(rowType: ProfileRowType) {
    // Passes the cached user info, possibly null, so the presenter decides what to open for that
    // row.
    nativePresenter.showRow(rowType, userInfoHolder.value)
  }

  private fun setLoadingText(sendingButton: SCLoaderButton, text: String) {
    sendingButton.loadingBinding.loaderText.text = text
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws if the hosting activity does not implement QuestionnaireView.
    questionnaireView = requireActivity() as QuestionnaireView
  }

  private fun showOverlay() {
    // Enabling the overlay callback makes back presses do nothing while the overlay is visible.
    overlayBackCallback.isEnabled = true
    binding.overlayView.setBackgroundColor(
      ContextCompat.getColor(
        requireContext(),
        ThemeR.color.sc_black_30_opacity,
      ),
    )
    binding.overlayView.setVisibility(View.VISIBLE)
  }

  private fun resetLoader() {
    // Ends the CV row's uploading state, then hides the overlay and restores back-press handling.
    applyNativeFormBinding.cvRow.showUploadFinished()
    resetOverlay()
  }

  private fun resetOverlay() {
    binding.overlayView.setBackgroundColor(
      ContextCompat.getColor(
        requireContext(),
        android.R.color.transparent,
      ),
    )
    binding.overlayView.setVisibility(View.GONE)
    // Disabled last, so back presses are swallowed until the overlay is gone.
    overlayBackCallback.isEnabled = false
  }

  private fun fetchSelectedDocuments() {
    // Registers this fragment as the controller's exit callback; called from onViewCreated, so
    // again for every new view.
    formsController.setExitCallback(this)
  }

  // Receiver is the result code.
  private fun Int.isCvResult(requestCode: Int, intent: Intent?) =
    this == Activity.RESULT_OK && requestCode == 23 && intent != null

  // Receiver is the request code.
  private fun Int.isFileResult(resultCode: Int) =
    this == 30 && resultCode == 1004

  /**
   * True for request codes 44 and 43, the codes the CV and other-documents pickers are tied to in
   * onPermissionDenied.
   */
  private fun Int.isDocumentsRequest() =
    this == 44 || this == 43

  /**
   * Receiver is the request code; requires request 38 and RESULT_OK.
   */
  private infix fun Int.isFormResult(resultCode: Int) =
    this == 38 && resultCode == Activity.RESULT_OK

  private fun observeDocuments(bundle: Bundle?) {
    // savedInstanceState is null only on a fresh creation, not when the fragment is restored.
    if (bundle.isFirstCreate()) {
      formsController.expandAndShowButton(this, ::expandBottomSheet)
    } else {
      formsController.collapseAndShowButton(this, ::expandBottomSheet)
    }
  }

  /**
   * Example: labels "cv.pdf" and "letter.pdf" give "cv.pdf, letter.pdf"; an empty list gives an
   * empty string.
   */
  private fun joinDocumentNames(
    selectedDocuments: List<FileInfoPresentationModel>,
  ) = selectedDocuments
    .joinToString(
      separator = ", ",
      transform = { it.userAttachmentModel.label },
    )

  private fun handleApplyButton(listing: ListingModel) {
    // When the presenter rejects the cached user info, the click does nothing at all.
    if (isApplyAllowed()) {
      // Only an explicit true argument goes to showEmpty; null and false go to showError and
      // switch to the sending state.
      if (screeningQuestionsAvailable == true) {
        nativePresenter.showEmpty(listing)
      } else {
        nativePresenter.showError(listing)
        setApplyButtonSending(false)
      }
      // Runs for both branches once the apply was allowed.
      binding.applyBottomSheetView.setSelected(false)
    }
  }

  /**
   * Null means no saved state, so the fragment is being created for the first time.
   */
  private fun Bundle?.isFirstCreate() = this == null

  private fun initViews() {
    // Order matters: the view setup must finish before the presenter is attached and starts
    // calling back into this fragment.
    updateHeaderTitle()
    bindRowVisibility()
    updateSendEnabled()
    setupRowClicks()
    // Attached here and detached in onDestroy.
    nativePresenter.attachView(this)
    nativePresenter.showLoading(applyTypeDetails.getListing())
    // A null result leaves the holder unchanged.
    nativePresenter.getUserInfo()?.run {
      userInfoHolder.set(this)
    }
    // Defers the first status load until the sheet view has been laid out once.
    binding.applyBottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        leftWas: Int,
        topWas: Int,
        rightWas: Int,
        bottomWas: Int,
      ) {
        // Removes itself on the first layout pass, so the status is loaded and the questionnaire
        // notified exactly once per listener.
        view.removeOnLayoutChangeListener(this)
        loadApplyStatus()
        questionnaireView?.onContentLaidOut()
      }
    })
  }

  private fun setupRowClicks() {
    with(applyNativeFormBinding) {
      // Clicking the parent layout outside the rows collapses the sheet.
      binding.applyFragmentParentLayout.setDebounceOnClickListener {
        collapseSheet()
      }
      // A non-editable personal info row gets no listener and is made unclickable.
      if (applyNativeConfiguration.isPersonalInfoEditable()) {
        personalInfoRow.setDebounceOnClickListener {
          onRowClicked(ProfileRowType.PERSONAL_INFO_ROW)
        }
      } else {
        personalInfoRow.setClickable(false)
      }
      profileDetailsRow.setDebounceOnClickListener {
        onRowClicked(ProfileRowType.PROFILE_DETAILS_ROW)
      }
      cvRow.setDebounceOnClickListener {
        onRowClicked(ProfileRowType.CV_ROW)
      }
      otherDocumentsRow.setDebounceOnClickListener {
        onRowClicked(ProfileRowType.OTHER_DOCUMENTS_ROW)
      }
    }

    // The listing is read at click time, not when the listener is set.
    binding.applyButton.setDebounceOnClickListener {
      handleApplyButton(applyTypeDetails.getListing())
    }
  }

  /**
   * Defaults to READ_EXTERNAL_STORAGE, resolved through PermissionChecker, with the generic file
   * permission message; only the request code varies between callers.
   */
  private fun createPermissionModel(
    manifestPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
    requestCode: Int,
  ) = PermissionModel(
    listOf(
      PermissionChecker.resolvePermission(manifestPermission),
    ),
    requestCode,
    StringsR.string.generic_grant_permission_files_message,
  )

  /**
   * Unlike bindCvRow, this collects every attachment of type "OTHER" and lists all their labels in
   * the subtitle.
   */
  private fun bindOtherDocumentsRow() {
    val rows = applyNativeFormBinding
    val other = nativePresenter.getQuestions().filter { it.userAttachmentModel.type == "OTHER" }
    rows.otherDocumentsRow.apply {
      if (other.isEmpty()) {
        showEmptyPrompt()
        setDescriptionVisible(true)
      } else {
        setSubtitle(joinDocumentNames(other))
        setDescriptionVisible(false)
      }
    }
  }

  private fun registerBackPress() {
    // With no activity attached nothing is registered; onStop removes both callbacks, so each
    // onStart adds them without duplicates.
    activity?.onBackPressedDispatcher?.addCallback(sheetBackCallback)
    activity?.onBackPressedDispatcher?.addCallback(overlayBackCallback)
  }

  private fun enableOverlayBack() {
    // Detaches the overlay callback from the dispatcher; registerBackPress adds it again on the
    // next onStart.
    overlayBackCallback.remove()
  }

  private fun disableSheetBack() {
    // Detaches the sheet callback, so back presses no longer collapse the sheet until onStart.
    sheetBackCallback.remove()
  }

  /**
   * false is the sending state: progress shown, apply button invisible, overlay visible and back
   * presses swallowed; true reverses each of these.
   */
  private fun setApplyButtonSending(isApplying: Boolean) {
    binding.run {
      applyBottomSheetView.setEnabled(isApplying)
      applyFragmentParentLayout.setEnabled(isApplying)
      if (!isApplying) {
        sendingButton.setVisibility(View.VISIBLE)
        sendingButton.showProgressBar()
        applyButton.setVisibility(View.INVISIBLE)
        overlayView.setVisibility(View.VISIBLE)
        overlayBackCallback.isEnabled = true
      } else {
        applyButton.setVisibility(View.VISIBLE)
        sendingButton.hideProgressBar()
        sendingButton.setVisibility(View.GONE)
        overlayView.setVisibility(View.GONE)
        overlayBackCallback.isEnabled = false
      }
    }

    // Layout transitions follow the same flag, off while sending and on again when idle.
    setLayoutTransitionEnabled(isApplying)
  }

  private fun setLayoutTransitionEnabled(enabled: Boolean) {
    binding.contentLayout.run {
      if (enabled) {
        // A new LayoutTransition is created on each enable instead of reusing an earlier one.
        layoutTransition = LayoutTransition()
        enableLayoutTransition()
      } else {
        layoutTransition = null
      }
    }
  }

  private fun isApplyAllowed(): Boolean {
    // The cached user info, possibly null, is what the presenter validates.
    return nativePresenter.isValid(userInfoHolder.value)
  }

  private fun loadApplyStatus() {
    // Uses the listing's serverId; called after the first layout and after document picker
    // results.
    nativePresenter.showMessage(applyTypeDetails.getListing().serverId)
  }

  /**
   * All plain messages go through notificationUtil with the second argument fixed at 0.
   */
  private fun showMessage(message: SCMessage) = notificationUtil.showMessage(message, 0)
}
