/*
 * Presenter for the native apply bottom sheet. It loads the user's profile and selected documents,
 * opens or closes form rows based on what is missing, checks a picked file and uploads it, and
 * sends the job application after refreshing OAuth tokens. Results pass through four
 * ObservableValue holders. getQuestions reads selectedDocuments, which SelectedAttachmentsObserver
 * fills. showEmpty waits on screeningQuestions, which ScreeningQuestionsObserver fills after
 * showLoading. sendApplication reads uploadFileParams, which openUri sets. The progress text reads
 * currentListing, which showError sets. attachView starts the profile load, and detachView removes
 * callbacks and disposes every use case before the base detach.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import android.net.Uri
import app.account.SearchResultsUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import jobapply.model.SCUploadFileParamsModel
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper
import app.contract.FeatureFlags
import app.contract.RefreshTokenResult
import profile.ProfileFormPresenter
import profile.ProfileFormView
import profile.ProfileRowType
import profile.ProfileRowType.CV_ROW
import profile.ProfileRowType.OTHER_DOCUMENTS_ROW
import profile.ProfileRowType.PERSONAL_INFO_ROW
import profile.ProfileRowType.PROFILE_DETAILS_ROW
import app.experiments.FeatureFlag.SCREENING_QUESTIONS
import app.experiments.FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER
import jobapplication.JobApplicationModel
import jobapplication.SCJobApplicationSuccessfulModel
import app.log.Logger
import app.listing2.ApplyType
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import app.listing2.ListingModel
import app.listing2.UserInfoModel
import app.base.BasePresenter
import app.util3.DataResult
import app.util3.ObservableValue
import result.Result
import io.reactivex.observers.DisposableSingleObserver
import resources.R
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import screening.ScreeningQuestion
import app.session.LogoutError
import app.session.SessionError
import toothpick.InjectConstructor
import apply.ApplyActionHandler
import apply.ApplyEventDispatcher
import util.exhaustive
import app.util.newArrayList
import app.util.plusOne
import app.util.toArrayList

/**
 * Built by Toothpick through its constructor. The view comes from BasePresenter and may be null
 * between detach and attach, so every view call uses a safe call.
 */
@InjectConstructor
internal class ApplyNativePresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val jobApplicationSender: JobApplicationSender,
    private val applyEventTrackingRepository: ApplyEventDispatcher,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val attachmentProvider: ApplyAttachmentsProvider,
    private val storeAttachmentFilesUseCaseInterface: SearchResultsUseCase,
    private val applyNativeConfiguration: ApplyNativeConfiguration,
    private val resourcesRepository: SCResourcesRepository,
    private val validateFileUseCase: SCValidateFileUseCase,
    private val applyPageViewTrackingRepository: ApplyActionHandler,
    private val sendFileUseCase: SCSendFileUseCase,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getUpdatedUserProfileUseCase: SCGetUpdatedProfileUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val screeningQuestionFieldMapper: ScreeningQuestionsFieldMapper,
    private val featureResolver: FeatureFlags
) : BasePresenter<ProfileFormView>(), ProfileFormPresenter {

    /**
     * Replaced with a new holder in showError and cleared when sending succeeds or fails. Only
     * sendingApplicationProgressObserver reads it, to choose the ATSI or the normal sending label.
     */
    private var currentListing = ObservableValue<ListingModel>()
    /**
     * Holds the documents loaded by showMessage. getQuestions reads it and falls back to an empty
     * list before the first load.
     */
    private var selectedDocuments = ObservableValue<ArrayList<FileInfoPresentationModel>>()
    /**
     * Set by openUri before validation runs, because sendApplication uploads whatever is stored
     * here once the file is valid.
     */
    private var uploadFileParams = ObservableValue<SCUploadFileParamsModel>()
    /**
     * Filled by ScreeningQuestionsObserver. The callback registered in showEmpty fires when a
     * non-null list is stored.
     */
    private var screeningQuestions = ObservableValue<List<ScreeningQuestion>>()

    // Runs the action of every condition that holds; the result is valid only when none holds.
    private fun executeConditions(vararg conditions: Pair<Boolean, () -> Unit>): Boolean {
        // Uses map rather than any, so every true condition's action runs with no short-circuit.
        // For example, with the first and third flags true, both actions run and the method
        // returns false.
        val validationResult = conditions.map {
            val (isInvalid, action) = it
            if (isInvalid) action()
            isInvalid
        }

        return validationResult.none { it }
    }

    /**
     * Binds a copy of the user with jobTitle, salaryRange, salaryPeriod and educationLevel
     * overwritten, so the view never sees the stored values of those fields.
     */
    override fun setUserInfo(userInfoModel: UserInfoModel) {
        view?.bindUserInfo(
            userInfoModel.copy(
                jobTitle = "valid jobTitle",
                salaryRange = 0,
                salaryPeriod = 0,
                educationLevel = 0
            )
        )
    }

    /**
     * All six checks run in this order, and each failing one opens or closes its row. A null user
     * opens three rows; the later user checks are then false, because a null safe call compared
     * with false yields false. The CV close and open cases exclude each other. The close case
     * needs a CV with size zero or less, while the open case needs no CV at all.
     */
    override fun isValid(userInfoModel: UserInfoModel?) =
        executeConditions(
            (userInfoModel == null) to {
                openRows(PERSONAL_INFO_ROW, PROFILE_DETAILS_ROW, CV_ROW)
            },
            shouldShowEmptyCvRow() to {
                closeRows(CV_ROW)
            },
            shouldShowEmptyOtherDocumentsRow() to {
                closeRows(OTHER_DOCUMENTS_ROW)
            },
            isNameMissing(userInfoModel) to {
                openRows(PERSONAL_INFO_ROW)
            },
            isProfileDetailsRequired(userInfoModel) to {
                openRows(PROFILE_DETAILS_ROW)
            },
            shouldShowCvRow() to {
                openRows(CV_ROW)
            }
        )

    private fun hasCvDocument(selectedDocumentList: List<FileInfoPresentationModel>) = findCvDocument(selectedDocumentList) != null

    /**
     * An attachment with a non-empty serverId already exists on the server; the rest are local
     * files still to upload. For example, serverIds "a", "" and "b" give two uploaded and one
     * local, in their original order.
     */
    private fun splitDocuments(selectedDocumentList: ArrayList<FileInfoPresentationModel>): Pair<List<AttachmentModel>, List<AttachmentModel>> {
        val selectedAttachments = selectedDocumentList.map { it.userAttachmentModel }

        val uploadedAttachments = mutableListOf<AttachmentModel>()
        val localAttachments = mutableListOf<AttachmentModel>()
        selectedAttachments.forEach {
            if (it.serverId.isNotEmpty()) {
                uploadedAttachments.add(it)
            } else {
                localAttachments.add(it)
            }
        }

        return Pair(uploadedAttachments, localAttachments)
    }

    /**
     * Questions are requested only when the SCREENING_QUESTIONS flag is on and the listing is not
     * ATSI. The answer arrives in ScreeningQuestionsObserver.
     */
    override fun showLoading(listingModel: ListingModel) {
        if (isScreeningQuestionsEnabled(listingModel)) {
            getScreeningQuestionsUseCase.execute(ScreeningQuestionsObserver(), GetScreeningQuestionsUseCase.Params(listingModel.serverId))
        }
    }

    /**
     * Registers a callback on screeningQuestions. When questions arrive and the list is non-empty
     * for an eligible listing, it builds an application that carries those questions and hands the
     * view the mapped fields instead of sending.
     */
    override fun showEmpty(listingModel: ListingModel) {
        screeningQuestions.observeNextNonNull { questions ->
            if (isScreeningQuestionsEnabled(listingModel) && questions.isNotEmpty()) {
                applyEventTrackingRepository.trackUploadResult()

                val (uploadedAttachments, localAttachments) = splitDocuments(getQuestions())
                val jobApplication = JobApplicationModel(listingModel, uploadedAttachments, localAttachments, questions)
                applyPageViewTrackingRepository.trackScreeningQuestionsPage(listingModel.serverId, listingModel.companyId)
                view?.showQuestions(jobApplication, screeningQuestionFieldMapper.mapQuestions(questions))
            }
        }
    }

    /**
     * Starts sending. The listing is stored first so the progress text can tell ATSI apart. The
     * send itself runs only after a successful token refresh. An error result or a failed refresh
     * shows the generic sending error instead.
     */
    override fun showError(listingModel: ListingModel) {
        if (isAtsi(listingModel)) {
            applyEventTrackingRepository.trackAdjustedListing(listingModel)
        } else {
            applyEventTrackingRepository.trackDownload()
        }
        val (uploadedAttachments, localAttachments) = splitDocuments(getQuestions())
        currentListing = ObservableValue(listingModel)

        val jobApplication = JobApplicationModel(listingModel, uploadedAttachments, localAttachments)

        refreshOAuthTokensIfExpiredUseCase.executeWithActions(
            RefreshOAuthTokensIfExpiredUseCase.Params(logoutJourneyPoint = "Apply - token refresh"),
            {
                when (it) {
                    is RefreshTokenResult.RefreshTokenSuccess -> jobApplicationSender.send(
                        jobApplication,
                        this::sendingApplicationProgressObserver,
                        SendApplicationObserver(listingModel)
                    )
                    is RefreshTokenResult.ErrorResult -> showSendingError()
                }
            },
            { showSendingError() }
        )

        // Reports zero of N at once, so the button reads uploading 1 of N before the sender
        // reports anything. With no local attachments, 0 < 0 is false and the sending label is
        // shown directly.
        sendingApplicationProgressObserver(SCAttachmentSuccessfulUploadQueueInfo(0, localAttachments.size))
    }

    /**
     * Returns the stored list itself, or a new empty list when nothing has loaded yet.
     */
    override fun getQuestions(): ArrayList<FileInfoPresentationModel> {
        return selectedDocuments.get() ?: newArrayList()
    }

    /**
     * A null uri does nothing. The sizes of the OTHER-type documents already selected are summed
     * so the validator can check the new file against a total limit.
     */
    override fun openUri(uri: Uri?, listingId: String?) {
        uri ?: return
        val otherDocuments = getQuestions()
            .filter { it.userAttachmentModel.type == "OTHER" }

        uploadFileParams.set(SCUploadFileParamsModel(uri))

        val otherDocumentsSize = otherDocuments.sumOf { it.userAttachmentModel.size }

        validateFileUseCase.executeWithSuccessAction(
            SCValidateFileUseCase.Params(otherDocumentsSize, uri)
        ) { validateFileResult -> handleValidationResult(validateFileResult, listingId) }
    }

    /**
     * Does nothing without a view. Only Valid leads to an upload; each failure shows a message,
     * and ErrorResult passes null. TotalSizeExceeded is also tracked. The exhaustive call makes
     * the compiler require a branch for every result subtype.
     */
    private fun handleValidationResult(result: SCValidateFileUseCase.Result, listingId: String?) {
        (view ?: return).run {
            when (result) {
                is SCValidateFileUseCase.Result.Valid -> sendApplication(listingId)
                is SCValidateFileUseCase.Result.ErrorResult -> showNameError(null)
                is SCValidateFileUseCase.Result.FileTooLarge -> showNameError(fileFormatStringProvider.fileSizeLimitFullMessage)
                is SCValidateFileUseCase.Result.InvalidFileName -> showNameError(fileFormatStringProvider.unsupportedFileFullMessage)
                is SCValidateFileUseCase.Result.TotalSizeExceeded -> {
                    applyEventTrackingRepository.trackAttachment()
                    showNameError(fileFormatStringProvider.totalFilesSizeLimitMessage) }
            }.exhaustive
        }
    }

    private fun sendApplication(listingId: String?) {
        // Tracks the attachment type from the upload params through the holder's callback. The
        // upload then runs with the params that openUri stored.
        uploadFileParams.observeNextNonNull { applyEventTrackingRepository.trackFileType(it.attachmentType) }

        view?.hideProgress()
        sendFileUseCase.execute(UploadedAttachmentObserver(listingId), uploadFileParams.get())
    }

    private fun showSendingError() {
        applyEventTrackingRepository.trackApplicationError()
        view?.showStep(R.string.error_sending_application)
    }

    /**
     * Callbacks are removed and use cases disposed before the base detach, so pending results stop
     * reaching this presenter once the view is gone.
     */
    override fun detachView() {
        selectedDocuments.removeAllCallbacks()
        uploadFileParams.removeAllCallbacks()

        getSelectedAttachmentFilesUseCase.dispose()
        storeAttachmentFilesUseCaseInterface.dispose()
        validateFileUseCase.dispose()
        sendFileUseCase.dispose()
        getUpdatedUserProfileUseCase.dispose()
        getScreeningQuestionsUseCase.dispose()
        refreshOAuthTokensIfExpiredUseCase.dispose()
        refreshUserInfoUseCase.dispose()

        screeningQuestions.removeAllCallbacks()

        super.detachView()
    }

    override fun attachView(mvpView: ProfileFormView) {
        // The base attach runs first so the view is set when the profile result comes back to
        // UserInfoObserver.
        super.attachView(mvpView)
        getUpdatedUserProfileUseCase.execute(UserInfoObserver())
    }

    override fun getUserInfo() = getUserInfoSyncUseCase.execute()

    /**
     * Reloads the selected attachments for the listing into selectedDocuments. It runs again after
     * a file is stored and after a failed send.
     */
    override fun showMessage(listingId: String?) {
        getSelectedAttachmentFilesUseCase.execute(SelectedAttachmentsObserver(), listingId)
    }

    override fun showRow(
        rowType: ProfileRowType,
        userInfo: UserInfoModel?
    ) {
        // A user that is null or has an empty id navigates back instead of handling the tapped
        // row.
        if (userInfo?.id.isNullOrEmpty()) {
            goBack()
        } else {
            when (rowType) {
                PERSONAL_INFO_ROW -> handlePersonalInfoRow()
                PROFILE_DETAILS_ROW -> handleProfileDetailsRow()
                CV_ROW -> handleCvRow()
                OTHER_DOCUMENTS_ROW -> handleOtherDocumentsRow()
            }
        }
    }

    /**
     * A null attachment does not count as empty, so a missing CV is handled by shouldShowCvRow
     * rather than here.
     */
    private fun isEmptyAttachment(attachment: AttachmentModel?) =
        attachment != null && attachment.size <= 0

    /**
     * True if at least one attachment has size zero or less; an empty list gives false.
     */
    private fun hasEmptyAttachment(attachment: List<AttachmentModel>) =
        attachment.any { it.size <= 0 }

    private fun openRows(vararg rows: ProfileRowType) {
        rows.forEach { view?.openRow(it) }
    }

    private fun closeRows(vararg rows: ProfileRowType) {
        rows.forEach { view?.closeRow(it) }
    }

    private fun goBack() {
        view?.navigateBack()
    }

    /**
     * Holds only when a CV exists but its size is zero or less, and the configuration manages CV
     * documents.
     */
    private fun shouldShowEmptyCvRow() =
        isEmptyAttachment(
            findCvDocument(getQuestions())
        ) && applyNativeConfiguration.shouldManageCvDocuments()

    /**
     * Holds when no CV is selected and the configuration manages CV documents.
     */
    private fun shouldShowCvRow() =
        !hasCvDocument(getQuestions()) && applyNativeConfiguration.shouldManageCvDocuments()

    private fun shouldShowEmptyOtherDocumentsRow() =
        hasEmptyAttachment(findOtherDocuments(getQuestions()))

    /**
     * True only for a non-null user whose hasName is false.
     */
    private fun isNameMissing(userInfo: UserInfoModel?) = userInfo?.hasName == false

    /**
     * Both ATSI_PARTIAL and ATSI count as ATSI, which changes tracking, screening eligibility,
     * progress text and redirect handling.
     */
    private fun isAtsi(listing: ListingModel) =
        listing.applyType == ApplyType.ATSI_PARTIAL || listing.applyType == ApplyType.ATSI

    private fun isScreeningQuestionsEnabled(listing: ListingModel) = featureResolver.isEnabled(SCREENING_QUESTIONS) && !isAtsi(listing)

    /**
     * True only for a non-null user with hasUniqueFields false, and only when the registration
     * questionnaire is configured to show.
     */
    private fun isProfileDetailsRequired(userInfo: UserInfoModel?) =
        userInfo?.hasUniqueFields == false && applyNativeConfiguration.showRegistrationQuestionnaire()

    private fun updateApplyStatus(
        listing: ListingModel,
        applicationId: String
    ) {
        // The count is taken now, before markFinished runs. Both callbacks pass the same string to
        // the view together with the application id.
        val questionsSize = getQuestions().size.toString()

        applyStatusChanger.markFinished(
            listingServerId = listing.serverId,
            applyStatus = listing.applyStatus,
            completeAction = { applyStatusModel ->
                view?.showDocument(applyStatusModel, questionsSize, applicationId)
            },
            errorAction = {
                view?.showDialog(questionsSize, applicationId)
            }
        )
    }

    /**
     * Tracks whether a CV was present when the row was tapped, then picks the header value
     * according to the SHOULD_MANAGE_CV_VIA_FILE_MANAGER flag.
     */
    private fun handleCvRow() {
        if (hasCvDocument(getQuestions())) {
            applyEventTrackingRepository.trackCvRowClickedWithCv()
        } else {
            applyEventTrackingRepository.trackCvRowClickedWithoutCv()
        }
        if (featureResolver.isEnabled(SHOULD_MANAGE_CV_VIA_FILE_MANAGER)) {
            view?.showHeader("44")
        } else {
            view?.showHeader("15")
        }
    }

    private fun handleOtherDocumentsRow() {
        applyEventTrackingRepository.trackOtherDocumentsRowClicked()
        view?.showHeader("43")
    }

    private fun handlePersonalInfoRow() {
        applyEventTrackingRepository.trackPersonalInfoRowClicked()
        view?.showOffline()
    }

    private fun handleProfileDetailsRow() {
        applyEventTrackingRepository.trackProfileDetailsRowClicked()
        view?.clearForm()
    }

    /**
     * Searches the selected documents' attachment models through the provider. The result may be
     * null when no CV is present.
     */
    private fun findCvDocument(questions: List<FileInfoPresentationModel>) =
        attachmentProvider.findCvAttachment(questions.map { it.userAttachmentModel })

    /**
     * A null result from the provider becomes an empty list, so callers can iterate it without a
     * check.
     */
    private fun findOtherDocuments(questions: List<FileInfoPresentationModel>) =
        attachmentProvider.findOtherAttachments(questions.map { it.userAttachmentModel }) ?: newArrayList()

    private fun storeAttachment(attachment: AttachmentModel, listingId: String?) {
        // When a CV is already selected, the new attachment takes over that CV's uuid; otherwise
        // it keeps its own.
        val sameListUUid: String = findCvDocument(getQuestions())?.uuid ?: attachment.uuid
        val attachmentWithUUid = attachment.copy(uuid = sameListUUid)

        // Stored in LoadingState with progress 0. When storing completes, StoreAttachmentObserver
        // reloads the selection.
        val fileInfo = FileInfoPresentationModel(attachmentWithUUid, FileInfoPresentationModel.State.LoadingState, 0)

        storeAttachmentFilesUseCaseInterface.execute(StoreAttachmentObserver(listingId), listOf(fileInfo))
    }

    /**
     * Called with counts from showError and from the sender. With 1 of 3 uploaded it shows the
     * uploading text with 2 and 3. Once uploaded reaches total, it shows the general loading label
     * for an ATSI listing. It shows the sending label otherwise, including when currentListing is
     * already cleared.
     */
    private fun sendingApplicationProgressObserver(attachmentUploadProgress: SCAttachmentSuccessfulUploadQueueInfo) {
        val currentUploadIndex: Int = attachmentUploadProgress.uploadedCount
        val max: Int = attachmentUploadProgress.totalCount

        if (currentUploadIndex < max) {
            view?.showEmailError(
                resourcesRepository.getFormattedString(
                    R.string.file_manager_apply_uploading_files,
                    attachmentUploadProgress.uploadedCount.plusOne(),
                    attachmentUploadProgress.totalCount
                )
            )
        } else {
            val listing = currentListing.get()
            if (listing != null && isAtsi(listing)) {
                view?.showEmailError(resourcesRepository.getString(R.string.apply_general_loading_button))
            } else {
                view?.showEmailError(resourcesRepository.getString(R.string.apply_sending_button))
            }
        }
    }

    /**
     * Handles the outcome of jobApplicationSender.send for the listing captured in showError.
     */
    inner class SendApplicationObserver(private val listingModel: ListingModel) :
        CallbackMaybeObserver<SCJobApplicationSuccessfulModel>() {

        override fun onSuccess(result: SCJobApplicationSuccessfulModel) {
            Logger.log("Sending application was successful. ")
            currentListing.clear()

            // An ATSI listing with a non-empty redirect URL goes to the redirect page. Every other
            // success marks the apply status finished, using an empty id when the result has none.
            if (isAtsi(listingModel) && !result.redirectUrl.isNullOrEmpty()) {

                applyPageViewTrackingRepository.trackAtsiRedirectPage(listingModel)

                view?.showFormItem(result)
            } else {
                updateApplyStatus(listingModel, result.id.orEmpty())
            }
        }

        override fun onError(throwable: Throwable) {
            Logger.log(
                "Sending application failed: %s, thread: %s ",
                throwable.localizedMessage,
                Thread.currentThread().toString()
            )
            // A logout error offers a retry, and an already-applied error gets its own message.
            // Anything else takes the generic error path. In every case the selection is reloaded
            // and the listing cleared afterwards.
            when {
                throwable is LogoutError -> {
                    applyEventTrackingRepository.trackApplicationError()
                    view?.showRetry()
                }

                throwable.isAlreadyApplied() -> {
                    applyEventTrackingRepository.trackAlreadyApplied()
                    view?.showStep(R.string.error_sending_application_already_applied)
                }
                else -> {
                    showSendingError()
                }
            }

            showMessage(listingModel.serverId)
            currentListing.clear()
        }

        private fun Throwable.isAlreadyApplied(): Boolean {
            // Matches only a SessionError whose error body message equals this code.
            return this is SessionError && "1001" == this.getErrorBodyMessage()
        }
    }

    /**
     * Receives the profile requested in attachView. A present value is bound to the view; an
     * absent one calls showSaveSuccess.
     */
    inner class UserInfoObserver : SubscriberAdapter<Result<UserInfoModel>>() {

        override fun onNext(t: Result<UserInfoModel>) {
            if (t.isPresent) {
                view?.bindUserInfo(t.get())
            } else {
                view?.showSaveSuccess()
            }
        }
    }

    private inner class SelectedAttachmentsObserver :
        CallbackMaybeObserver<List<FileInfoPresentationModel>>() {

        /**
         * The list is copied into an ArrayList and stored before the view is told, so getQuestions
         * already returns it when the view reacts.
         */
        override fun onSuccess(result: List<FileInfoPresentationModel>) {
            super.onSuccess(result)
            selectedDocuments.set(result.toArrayList())
            view?.showProfileComplete()
        }
    }

    /**
     * The listing id defaults to null, which is passed on unchanged to showMessage.
     */
    private inner class StoreAttachmentObserver(private val currentListingId: String? = null) :
        CallbackCompletableObserver() {

        override fun onComplete() {
            view?.showEmptyState()

            showMessage(currentListingId)
        }
    }

    inner class UploadedAttachmentObserver(private val currentListingId: String?) :
        DisposableSingleObserver<AttachmentModel>() {

        /**
         * A successful upload returns the server's attachment model, which is then stored locally
         * under the chosen uuid.
         */
        override fun onSuccess(userAttachmentModel: AttachmentModel) {
            storeAttachment(userAttachmentModel, currentListingId)
        }

        /**
         * On failure the view gets both the permission callback and a name error with no message.
         */
        override fun onError(e: Throwable) {
            view?.let {
                it.onPermissionDenied()
                it.showNameError(null)
            }
        }
    }

    inner class ScreeningQuestionsObserver : SubscriberAdapter<DataResult<List<ScreeningQuestion>>>() {
        /**
         * Success sets loading to true only for a non-empty list, and storing the list fires the
         * showEmpty callback. Loading sets it to false.
         */
        override fun onNext(callResult: DataResult<List<ScreeningQuestion>>) {
            when (callResult) {
                is DataResult.Success -> {
                    view?.setLoading(callResult.dataModel.isNotEmpty())
                    screeningQuestions.set(callResult.dataModel)
                }
                is DataResult.Loading -> view?.setLoading(false)
            }.exhaustive
        }

        /**
         * Errors are swallowed, so screeningQuestions is not set by this observer and the
         * showEmpty callback does not fire from it.
         */
        override fun onError(e: Throwable) { }
    }
}
