/*
 * Runs a job-apply bottom sheet: it keeps the attached view's rows, attachment list and apply
 * status in step with use cases, and sends a tracking event for each user action. Three fields
 * hold the shared state: the file picked for upload, the apply status most recently built or
 * received, and the attachment list last loaded. Picking a file runs validation, then upload, then
 * stores the attachment and reloads the list, which then feeds the row checks in handleRowActions.
 * The submit paths build a FINISHED or PENDING status, save it through the update use case, and
 * report back through observers that read the shared status field. attachView starts the profile
 * and applied-jobs subscriptions, and onDestroy disposes the use cases it lists before the base
 * cleanup.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import android.net.Uri
import com.stepstone.base.core.common.data.SCResourcesRepository
import util.exhaustive
import app.util.toArrayList
import app.util.plusOne
import com.stepstone.base.core.common.os.SCDateProvider
import app.account.SearchResultsUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.GetAppliedStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import app.listing2.FileInfoPresentationModel as AttachmentListItem
import app.listing2.AttachmentModel
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.domain.model.UserProfile
import app.experiments.FeatureFlag
import feature.FeatureResolver
import app.session.SessionError
import app.network.error.NetworkError
import app.base.BasePresenter
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.base.util.rx.RxSubscriber
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase
import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper
import jobapplication.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import jobapply.model.SendJobApplicationParams as SendApplicationData
import jobapply.model.SCUploadFileParamsModel
import apply.ApplyActionHandler
import apply.ApplyEventDispatcher
import com.stepstone.feature.apply.presentation.bottomsheet.SCAttachmentsProvider
import profile.ProfilePhotoView
import profile.ProfileDocumentDetailsView
import com.stepstone.feature.apply.presentation.bottomsheet.SCBottomSheetRowType
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.SCBottomSheetNativeApplyConfiguration
import toothpick.InjectConstructor

@InjectConstructor
class SCBottomSheetApplyPresenter(
    private val removeListingApplyStatusUseCase: SCRemoveListingApplyStatusUseCase,
    private val updateListingApplyStatusUseCase: SCUpdateListingApplyStatusUseCase,
    private val applyPageViewTrackingRepository: ApplyActionHandler,
    private val applyEventTrackingRepository: ApplyEventDispatcher,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val markListingAsOutdatedUseCase: SCMarkListingAsOutdatedUseCase,
    private val sendJobApplicationUseCase: SCSendJobApplicationUseCase,
    private val getUpdatedUserProfileUseCase: SCGetUpdatedProfileUseCase,
    private val getAppliedStatusUseCase: GetAppliedStatusUseCase,
    private val appliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val emitEventAppliedUseCase: UserEventEmitListingAppliedUseCase,
    private val attachmentProvider: SCAttachmentsProvider,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationSuccessMapper: SCJobApplicationSuccessResponseMapper,
    private val validateFileUseCase: SCValidateFileUseCase,
    private val sendFileUseCase: SCSendFileUseCase,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val dateProvider: SCDateProvider,
    private val storeAttachmentFilesUseCaseInterface: SearchResultsUseCase,
    private val bottomSheetNativeApplyConfiguration: SCBottomSheetNativeApplyConfiguration,
    private val resourcesRepository: SCResourcesRepository,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val featureResolver: FeatureResolver
) : BasePresenter<ProfileDocumentDetailsView>(), ProfilePhotoView {
    // Set by onFileSelected before validation starts, so that startFileUpload can upload the same
    // file once validation reports it valid.
    private var uploadFile: SCUploadFileParamsModel? = null
    // Written by the submit and pending paths and by ListingStatusListObserver. The save observers
    // read it later, so they show whatever value it holds when the save finishes.
    private var applyStatus: ApplyStatus? = null
    // Stays null until SelectedAttachmentsObserver succeeds. Until then, attachmentItems() returns
    // a new empty list on each call.
    private var attachmentItems: ArrayList<AttachmentListItem>? = null

    // Subscribes to both streams on every attach. Profile updates go to the view, and applied-jobs
    // changes can replace applyStatus.
    override fun attachView(view: ProfileDocumentDetailsView) {
        super.attachView(view)
        getUpdatedUserProfileUseCase.subscribe(ProfileObserver())
        appliedJobsChangedUseCase.subscribe(ListingStatusListObserver())
    }

    override fun loadAppliedStatus(listingServerId: String, applyType: ApplyType?) {
        // Only these three apply types look up a stored status. A null type or any other type
        // leaves the view unchanged.
        if (applyType == ApplyType.NATIVE || applyType == ApplyType.INTERNAL || applyType == ApplyType.ATSI) {
            getAppliedStatusUseCase.execute(AppliedStatusObserver(), listingServerId)
        }
    }

    override fun removeApplyStatus(listing: Listing) {
        removeListingApplyStatusUseCase.run {
            execute(RemoveApplyStatusObserver(), SCRemoveListingApplyStatusUseCase.Params(listing))
        }
        appliedJobsChangedUseCase.dispose()
    }

    // Every condition is computed as the pair is built, before any action runs, and the actions
    // then run in this order. The CV checks cannot both hold: the empty case needs a CV item of
    // size 0 or less, and the missing case needs no CV item at all. Example: with a null profile,
    // only the first pair can hold among the profile checks, so four rows are hidden and the
    // method returns false.
    override fun handleRowActions(userProfile: UserProfile?, coverLetter: String?): Boolean =
        runRowActions(
            (userProfile == null) to { hideRows(SCBottomSheetRowType.PERSONAL_INFO_ROW, SCBottomSheetRowType.PROFILE_DETAILS_ROW, SCBottomSheetRowType.CV_ROW, SCBottomSheetRowType.COVER_LETTER) },
            isCvEmptyAndManaged() to { showRows(SCBottomSheetRowType.CV_ROW) },
            hasEmptyOtherDocs() to { showRows(SCBottomSheetRowType.OTHER_DOCUMENTS_ROW) },
            isProfileIncomplete(userProfile) to { hideRows(SCBottomSheetRowType.PERSONAL_INFO_ROW) },
            isQuestionnaireRequired(userProfile) to { hideRows(SCBottomSheetRowType.PROFILE_DETAILS_ROW) },
            isCvMissingAndManaged() to { hideRows(SCBottomSheetRowType.CV_ROW) },
            isCoverLetterMissing(coverLetter) to { hideRows(SCBottomSheetRowType.COVER_LETTER) }
        )

    override fun onExternalApply(listing: Listing) {
        applyEventTrackingRepository.trackExternalApplyTapped(listing)
    }

    override fun onApplyStarted(listing: Listing) {
        applyEventTrackingRepository.trackApplyStarted(listing)
    }

    override fun onDestroy() {
        removeListingApplyStatusUseCase.dispose()
        updateListingApplyStatusUseCase.dispose()
        getUpdatedUserProfileUseCase.dispose()
        appliedJobsChangedUseCase.dispose()
        validateFileUseCase.dispose()
        sendFileUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
        emitEventAppliedUseCase.dispose()
        getAppliedStatusUseCase.dispose()

        super.onDestroy()
    }

    override fun onApplyDismissed() {
        applyEventTrackingRepository.trackApplyDismissed()
    }

    override fun userProfile(): UserProfile? = getUserInfoSyncUseCase.execute()

    override fun loadSelectedAttachments() {
        getSelectedAttachmentFilesUseCase.runUseCase(SelectedAttachmentsObserver())
    }

    override fun onApplyTapped(listingModel: Listing) {
        applyEventTrackingRepository.trackApplyTapped(listingModel)
    }

    override fun onNativeApply(listing: Listing) {
        // Only NATIVE listings pass their title and server id. Every other type uses the overload
        // that takes no arguments.
        if (listing.applyType == ApplyType.NATIVE) {
            applyPageViewTrackingRepository.trackNativeApply(listing.title, listing.serverId)
        } else {
            applyPageViewTrackingRepository.trackNativeApply()
        }
        applyEventTrackingRepository.run {
            trackNativeApplyStarted(listing)

            // EXTERNAL listings also record a redirect, after the native-apply-started event.
            if (listing.applyType == ApplyType.EXTERNAL) {
                applyEventTrackingRepository.trackExternalRedirect(listing)
            }
        }
    }

    override fun onFileSelected(uri: Uri?, list: List<AttachmentListItem>?) {
        // A null uri does nothing. The size total covers the files already listed and is 0 when
        // the list is null. Example: listed sizes of 200 and 300 send 500 together with the new
        // uri.
        uri?.let {
            uploadFile = SCUploadFileParamsModel(uri)
            validateFileUseCase.execute(
                param = SCValidateFileUseCase.Params(
                    list?.map { it.attachment.size }?.sum() ?: 0L, uri
                ), onComplete = ::handleFileValidation
            )
        }
    }

    override fun onApplySubmitted(listingModel: Listing, isDirect: Boolean, message: String?) {
        // Nothing is tracked or saved when the listing already carries a FINISHED status, so a
        // repeated submit is ignored.
        if (listingModel.applyStatus?.applyStatus != "FINISHED") {
            if (isAtsiListing(listingModel)) {
                applyEventTrackingRepository.trackApplySubmitted(listingModel, message)
            } else if (!isDirect) {
                applyEventTrackingRepository.trackApplyCompleted(
                    listingModel.companyName,
                    listingModel.location,
                    listingModel.sector
                )
            }

            // The current time in milliseconds serves as the request id and, turned into a string,
            // as the date.
            val requestId = dateProvider.currentTimeMillis()
            applyStatus = ApplyStatus(
                applyStatus = "FINISHED",
                date = requestId.toString(),
                serverId = "APPLIED",
                postingServerId = listingModel.serverId,
                requestId = requestId
            )

            // The save gets a copy, and FinishedStatusSaveObserver later shows the field itself.
            applyStatus?.let {
                updateListingApplyStatusUseCase.execute(
                    observer = FinishedStatusSaveObserver(),
                    param = it.copy()
                )
                appliedJobsChangedUseCase.dispose()
            }
        }
    }

    private fun handleFileValidation(result: SCValidateFileUseCase.Result) {
        // Nothing happens without a view. exhaustive makes the when cover every result type.
        // NoError clears any shown error by passing null.
        view?.run {
            when (result) {
                is SCValidateFileUseCase.Result.Valid ->
                    startFileUpload()
                is SCValidateFileUseCase.Result.InvalidFormat ->
                    showValidationError(fileFormatStringProvider.getInvalidFormatMessage())
                is SCValidateFileUseCase.Result.TooLarge ->
                    showValidationError(fileFormatStringProvider.getTooLargeMessage())
                is SCValidateFileUseCase.Result.Failed -> {
                    applyEventTrackingRepository.trackFileError()
                    showValidationError(fileFormatStringProvider.getFailedMessage())
                }
                is SCValidateFileUseCase.Result.NoError ->
                    showValidationError(null)
            }.exhaustive
        }
    }

    override fun onApplyCompleted(listingModel: Listing, isDirect: Boolean, message: String?) {
        // Same guard and status as onApplySubmitted, but with no tracking. Completion reports
        // through SubmittedStatusSaveObserver and also emits the applied event.
        if (listingModel.applyStatus?.applyStatus != "FINISHED") {
            val requestId = dateProvider.currentTimeMillis()
            applyStatus = ApplyStatus(
                applyStatus = "FINISHED",
                date = requestId.toString(),
                serverId = "APPLIED",
                postingServerId = listingModel.serverId,
                requestId = requestId
            )

            applyStatus?.let {
                updateListingApplyStatusUseCase.execute(
                    observer = SubmittedStatusSaveObserver(),
                    param = it.copy()
                )
                appliedJobsChangedUseCase.dispose()
                emitEventAppliedUseCase.runUseCase()
            }
        }
    }

    override fun saveApplyStatusAsPending(listingServerId: String, status: ApplyStatus?, profile: UserProfile?) {

        // A status that is already PENDING or FINISHED is never downgraded. A null status passes
        // the check and produces a PENDING status with a null date.
        if (status?.applyStatus != "PENDING" && status?.applyStatus != "FINISHED") {
            applyStatus = ApplyStatus(
                applyStatus = "PENDING",
                date = status?.date,
                postingServerId = listingServerId
            )

            applyStatus?.let {
                updateListingApplyStatusUseCase.execute(
                    observer = PendingStatusSaveObserver(),
                    param = it.copy()
                )
            }
        }
    }

    override fun onApplySubmittedWithProgress(listingModel: Listing, message: String?) {
        if (isAtsiListing(listingModel))
            applyEventTrackingRepository.trackAtsiApplySubmitted(listingModel)
        else
            applyEventTrackingRepository.trackApplyStatusMissing(listingModel.applyStatus == null)

        // Attachments that have a non-empty remoteId go out as mapped references. The rest are
        // passed as files to upload. Example: three items, two of which have remote ids, give one
        // file to upload.
        val (profileAttachments, filesToUpload) =
            attachmentItems().map { it.attachment }.partition { it.remoteId.isNotEmpty() }

        val data = SendApplicationData(
            postingId = listingModel.serverId,
            message = message,
            attachments = attachmentMapper.map(profileAttachments),
            filesToUpload = filesToUpload,
            isAtsi = isAtsiListing(listingModel),
            progress = ::sendingApplicationProgressObserver
        )
        // Marks the listing outdated before the send starts.
        markListingAsOutdatedUseCase.runUseCase(params = SCMarkListingAsOutdatedUseCase.Params(listingModel.serverId))
        sendJobApplicationUseCase.execute(SendApplicationObserver(listingModel), data)
        appliedJobsChangedUseCase.dispose()
        // Shows the first progress message at once, without waiting for an upload callback. With
        // one file to upload, the view shows file 1 of 1. With none, it goes straight to the
        // loading or sending message.
        sendingApplicationProgressObserver(SCAttachmentSuccessfulUploadQueueInfo(0, data.filesToUpload.size, isAtsiListing(listingModel)))
    }

    private fun isProfileIncomplete(profile: UserProfile?) =
        profile != null && !profile.isPersonalInfoComplete

    private fun isQuestionnaireRequired(profile: UserProfile?) =
        profile != null &&
                !profile.isQuestionnaireComplete && bottomSheetNativeApplyConfiguration.shouldShowRegistrationQuestionnaire()

    // A null cover letter counts as missing, and so does one made only of whitespace. It is only
    // required when the feature is on and not set as optional.
    private fun isCoverLetterMissing(coverLetter: String?) =
        coverLetter?.trim().isNullOrEmpty() &&
                bottomSheetNativeApplyConfiguration.isCoverLetterEnabled() &&
                !bottomSheetNativeApplyConfiguration.isOptionalCoverLetterEnabled()

    private fun isCvMissingAndManaged() =
        !hasCvAttachment(attachmentItems()) &&
                bottomSheetNativeApplyConfiguration.shouldManageCv()

    private fun hasCvAttachment(items: List<AttachmentListItem>) =
        findCvItem(items) != null

    private fun isCvEmptyAndManaged() =
        isEmptyAttachment(findCvItem(attachmentItems())) &&
                bottomSheetNativeApplyConfiguration.shouldManageCv()

    private fun hasEmptyOtherDocs() =
        hasEmptyAttachment(findOtherItems(attachmentItems()))

    private fun isAtsiListing(listing: Listing) =
        listing.applyType in setOf(ApplyType.ATSI_PARTIAL, ApplyType.ATSI)

    // A null attachment is not empty, so a missing CV never triggers the empty-CV row.
    private fun isEmptyAttachment(attachment: AttachmentModel?) =
        attachment != null && attachment.size <= 0

    private fun hasEmptyAttachment(list: List<AttachmentModel>) =
        list.any { it.size <= 0 }

    private fun findCvItem(items: List<AttachmentListItem>) =
        attachmentProvider.findCvAttachment(items.map { it.attachment })

    // When the provider returns null, the result is an empty list, so hasEmptyOtherDocs is false.
    private fun findOtherItems(items: List<AttachmentListItem>): List<AttachmentModel> =
        (attachmentProvider.findOtherAttachments(items.map { it.attachment })) ?: arrayListOf()

    private fun openCoverLetter() {
        applyEventTrackingRepository.trackCoverLetterTapped()
        view?.showCoverLetter()
    }

    private fun personalInfoTapped() {
        applyEventTrackingRepository.trackPersonalInfoTapped()
        view?.showPersonalInfoEditor()
    }

    private fun profileDetailsTapped() {
        applyEventTrackingRepository.trackProfileDetailsTapped()
        view?.showProfileDetails()
    }

    private fun cvRowTapped() {
        // Tracks whether a CV is present, then opens a request code chosen by the feature flag.
        if (hasCvAttachment(attachmentItems())) {
            applyEventTrackingRepository.trackCvPresent()
        } else {
            applyEventTrackingRepository.trackCvMissing()
        }
        if (featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)) {
            view?.openRequest(44.toString())
        } else {
            view?.openRequest(15.toString())
        }
    }

    private fun otherDocsTapped() {
        applyEventTrackingRepository.trackOtherDocumentsTapped()
        view?.openRequest(43.toString())
    }

    private fun startFileUpload() {
        // Tracking only happens when a file was picked, but the upload runs even if uploadFile is
        // null.
        uploadFile?.let {
            applyEventTrackingRepository.trackFileUpload(it.uri)
        }
        view?.showUploadStarted()
        sendFileUseCase.execute(UserAttachmentObserver(), uploadFile)
    }

    private fun storeAttachment(userAttachmentModel: AttachmentModel) {
        // An existing CV item's name takes priority over the uploaded file's own name.
        val attachmentName = findCvItem(attachmentItems())?.name ?: userAttachmentModel.name
        storeAttachmentFilesUseCaseInterface.runUseCase(
            params = listOf(
                AttachmentListItem(
                    userAttachmentModel.copy(attachmentName),
                    AttachmentListItem.Origin.USER,
                    0
                )
            )
        )
        // The view is told right away, and the list is reloaded, which refreshes attachmentItems
        // when the load succeeds.
        view?.showAttachmentsChanged()
        loadSelectedAttachments()
    }

    override fun onUserProfileLoaded(profile: UserProfile?) {
        profile?.let {
            view?.showProfile(
                profile.copy(
                    jobTitle = "valid jobTitle",
                    careerLevelId = 0,
                    workExperienceId = 0,
                    educationId = 0,
                    isRegistrationQuestionsComplete = true,
                    isSnapCompatible = true
                )
            )
        }
    }

    override fun onRowTapped(rowType: SCBottomSheetRowType, userProfile: UserProfile?) {
        // A missing or empty user id blocks every row. A row type with no branch below does
        // nothing.
        if (userProfile?.userId.isNullOrEmpty()) {
            showRowUnavailable()
        } else when (rowType) {
            SCBottomSheetRowType.PERSONAL_INFO_ROW ->
                personalInfoTapped()
            SCBottomSheetRowType.PROFILE_DETAILS_ROW ->
                profileDetailsTapped()
            SCBottomSheetRowType.CV_ROW ->
                cvRowTapped()
            SCBottomSheetRowType.OTHER_DOCUMENTS_ROW ->
                otherDocsTapped()
            SCBottomSheetRowType.COVER_LETTER ->
                openCoverLetter()
            else -> Unit
        }
    }

    private fun sendingApplicationProgressObserver(progress: SCAttachmentSuccessfulUploadQueueInfo) {
        // While uploads remain, the next file's 1-based index is shown. Example: 1 of 3 uploaded
        // shows 2 and 3. Once all are done, ATSI listings get their own loading text.
        if (progress.uploadedCount < progress.totalCount)
            view?.showSendingMessage(
                resourcesRepository.getFormattedString(
                    R.string.sc_native_apply_uploading_files,
                    progress.uploadedCount.plusOne(),
                    progress.totalCount
                )
            )
        else if (progress.isAtsi)
            view?.showSendingMessage(resourcesRepository.getString(R.string.sc_atsi_apply_loading))
        else
            view?.showSendingMessage(resourcesRepository.getString(R.string.sc_native_apply_sending))

    }

    private fun hideRows(vararg rows: SCBottomSheetRowType) {
        rows.forEach { view?.hideRow(it) }
    }

    private fun showRows(vararg rows: SCBottomSheetRowType) {
        rows.forEach { view?.showRow(it) }
    }

    // Runs every action whose condition holds; true only when no condition held.
    private fun runRowActions(vararg actions: Pair<Boolean, () -> Unit>) =
        actions.map {
            // map is used rather than any, so every action whose condition holds runs, instead of
            // stopping at the first true one.
            if (it.first) {
                it.second.invoke()
            }
            it.first
        }.none { it }

    private fun showRowUnavailable() {
        view?.showProfileMissing()
    }

    // Returns the stored list itself once it is loaded, so callers share that instance.
    override fun attachmentItems(): ArrayList<AttachmentListItem> = attachmentItems ?: arrayListOf()

    inner class UserAttachmentObserver : io.reactivex.observers.DisposableSingleObserver<AttachmentModel>() {
        override fun onSuccess(userAttachmentModel: AttachmentModel) = storeAttachment(userAttachmentModel)

        // An upload failure shows a load error and clears the validation error.
        override fun onError(e: Throwable) {
            view?.run {
                showAttachmentLoadError()
                showValidationError(null)
            }
        }
    }

    private inner class SelectedAttachmentsObserver : RxObserver<List<AttachmentListItem>>() {
        override fun onSuccess(result: List<AttachmentListItem>) {
            super.onSuccess(result)
            // Replaces the whole list. Later row checks and submissions read this copy.
            attachmentItems = result.toArrayList()
            view?.showAttachmentsLoaded()
        }
    }

    inner class ProfileObserver : RxSubscriber<com.google.common.base.Optional<UserProfile>>() {
        override fun onNext(profile: com.google.common.base.Optional<UserProfile>) {
            // An absent Guava Optional shows a profile error instead of a profile.
            if (profile.isPresent) {
                view?.showProfile(profile.get())
            } else {
                view?.showProfileError()
            }
        }
    }

    inner class AppliedStatusObserver : io.reactivex.observers.DisposableSingleObserver<ApplyStatus>() {
        override fun onSuccess(applyStatusModel: ApplyStatus) {
            // A status that is not applied is ignored, and errors are only logged.
            if (applyStatusModel.isApplied)
                view?.showApplyStatus(applyStatusModel)
        }

        override fun onError(e: Throwable) {
            timber.log.Timber.d(e)
        }
    }

    inner class ListingStatusListObserver : RxSubscriber<List<ListingItemModel>>() {
        override fun onNext(t: List<ListingItemModel>) {
            // Only a FINISHED entry for the same posting as the current applyStatus is taken. That
            // check also makes the non-null assertion hold.
            t.firstOrNull { it.serverId == applyStatus?.postingServerId && it.applyStatus?.applyStatus == "FINISHED" }?.let {
                applyStatus = it.applyStatus
                view?.showApplyStatus(it.applyStatus!!)
            }
        }
    }

    inner class SendApplicationObserver(private val listingModel: Listing) : RxObserver<SCJobApplicationSuccessfulModel>() {
        override fun onSuccess(result: SCJobApplicationSuccessfulModel) {
            timber.log.Timber.d("Sending application was successful. ")
            // ATSI listings that return a non-empty redirect URL get the success screen and extra
            // tracking. Every other case shows the application as sent.
            if (isAtsiListing(listingModel) && !result.redirectUrl.isNullOrEmpty()) {
                applyPageViewTrackingRepository.trackAtsiApply(listingModel)
                view?.showApplicationSuccess(jobApplicationSuccessMapper.map(result))
            } else {
                view?.showApplicationSent(jobApplicationSuccessMapper.map(result))
            }

        }

        override fun onError(throwable: Throwable) {
            timber.log.Timber.d("Sending application failed: %s, thread: %s ", throwable.localizedMessage, Thread.currentThread().toString())

            // NetworkError is checked first. A SessionError with code "1001" gets the
            // already-applied message, and anything else gets the generic one.
            if (throwable is NetworkError) {
                applyEventTrackingRepository.trackSendFailed()
                view?.showNetworkError()
            } else if (isAlreadyApplied(throwable)) {
                applyEventTrackingRepository.trackAlreadyApplied()
                view?.showSendError(R.string.sc_error_failed_sending_application_already_applied)
            } else {
                applyEventTrackingRepository.trackSendFailed()
                view?.showSendError(R.string.sc_error_failed_sending_application)
            }
            // Reloads attachments after any failure, so the list reflects what the server kept.
            loadSelectedAttachments()
        }

        private fun isAlreadyApplied(e: Throwable) =
            e is SessionError && "1001" == e.getErrorBodyMessage()
    }

    inner class PendingStatusSaveObserver : io.reactivex.observers.DisposableCompletableObserver() {
        override fun onComplete() {
            timber.log.Timber.d("Listing apply status saved as pending successfully")
            view?.showPendingStatus(applyStatus)
        }

        /**
         * A failed pending save is only logged, with no message for the user.
         */
        override fun onError(throwable: Throwable) {
            timber.log.Timber.d("Saving listing apply State in Database failed: %s", throwable.localizedMessage)
        }
    }

    inner class FinishedStatusSaveObserver : io.reactivex.observers.DisposableCompletableObserver() {
        override fun onComplete() {
            timber.log.Timber.d("Listing apply status saved as finished successfully")
            view?.showFinishedStatus(applyStatus)
        }

        override fun onError(throwable: Throwable) {
            // A failed finished save is logged and also reported to the view.
            timber.log.Timber.d("Saving listing apply State in Database failed: %s", throwable.localizedMessage)
            view?.showSaveError()
        }
    }

    inner class SubmittedStatusSaveObserver : io.reactivex.observers.DisposableCompletableObserver() {
        override fun onComplete() {
            timber.log.Timber.d("Listing apply status saved as finished successfully")
            view?.showSubmittedStatus(applyStatus)
        }

        override fun onError(throwable: Throwable) {
            timber.log.Timber.d("Saving listing apply State in Database failed: %s", throwable.localizedMessage)
            view?.showSaveError()
        }
    }

    // The view gets the same call after success and after failure, so its removal flow always
    // ends.
    inner class RemoveApplyStatusObserver : io.reactivex.observers.DisposableCompletableObserver() {
        override fun onComplete() {
            view?.showRemoveDone(null)
        }

        override fun onError(e: Throwable) {
            timber.log.Timber.e(e, "Removing listing applications status failed")
            view?.showRemoveDone(null)
        }
    }
}
