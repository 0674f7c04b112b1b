/*
 * Drives a cover-letter generator screen: it loads the user's files, keeps the one typed "CV",
 * checks its extension against the configured list, and asks a use case to write a letter from the
 * job and that file. How the screen looks is held in one ScreenState LiveData. One-off actions go
 * through a SingleLiveEvent: animations, opening a link, closing and delivering the letter. Each
 * request starts a CountDownTimer that moves the progress icons from the parsing step to the
 * generating step if no answer has arrived; success and error both cancel it.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.apply.domain.interactor.GetGeneratedCoverLetterUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase

import app.data.repository.ConfigRepository

import model.JobInfo

import livedata.SingleLiveEvent

import javax.inject.Singleton

import java.util.Locale

import model.CoverLetterFileInfo
import app.listing2.FileInfoPresentationModel

import com.stepstone.base.util.rx.RxObserver

import resources.R

import toothpick.InjectConstructor

import app.data.repository.ListingTracker
import app.data.repository.SearchTracker

@Singleton
@InjectConstructor
class GenerateCoverLetterViewModel(
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val getGeneratedCoverLetterUseCase: GetGeneratedCoverLetterUseCase,
    private val configRepository: ConfigRepository,
    private val fileRepository: SCFileRepository,
    private val applyEventTrackingRepository: ListingTracker,
    private val applyPageViewTrackingRepository: SearchTracker,
    private val termsProvider: SCClickableLegalTextProvider,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment) : ViewModel() {

    /**
     * Set by validateAttachment; true only when the lowercased extension is in the configured
     * supported list.
     */
    private var cvFileValid = false
    private val screenStateLiveData: MutableLiveData<ScreenState> = MutableLiveData(createInitialState())
    /**
     * Wraps the same LiveData instance, so writes through either field reach the same observers,
     * and getScreenState and getScreenStateLiveData return one object.
     */
    private val screenStateLazy: Lazy<MutableLiveData<ScreenState>> = lazy { screenStateLiveData }
    private val eventLiveData = SingleLiveEvent<ViewEvent>()
    private var attachmentsLiveData = MutableLiveData<CoverLetterFileInfo>()
    /**
     * Captured at construction, so reassigning attachmentsLiveData would leave this field and
     * getAttachments on the old instance.
     */
    private val attachments: LiveData<CoverLetterFileInfo> = attachmentsLiveData
    /**
     * Built on the first getTermsText call; each link tap in the text posts GoToUrl with that
     * link's url.
     */
    private val termsTextLazy = lazy { termsProvider.buildClickableText(R.string.coverletter_generator_terms) { eventLiveData.value = ViewEvent.GoToUrl(it) } }
    /**
     * Only the end matters, because onTick does nothing. A request answered after 20 s shows the
     * generating icons for its last 5 s. Cancelling on the answer keeps a late onFinish from
     * overwriting SUCCESS.
     */
    private val countdownTimer = object : CountDownTimer(15000L, 5000L) {
        override fun onFinish() = showGeneratingState()
        override fun onTick(millisUntilFinished: Long) = Unit
    }

    sealed class ViewEvent {
        data class Success(val coverLetter: String?) : ViewEvent()
        data class SuccessWithManagement(val coverLetter: String) : ViewEvent()
        data class GoToUrl(val url: String) : ViewEvent()
        data class AnimateIllustration(val animRes: Int) : ViewEvent()
        object Dismissed : ViewEvent()
    }

    data class ScreenState(
        val subtitle: Int,
        val addCvVisibility: Boolean,
        val cvErrorVisibility: Boolean,
        val infoVisibility: Boolean,
        val iconsState: IconsState,
        val buttonState: ButtonState)

    data class ButtonState(
        val isEnabled: Boolean,
        val inProgress: Boolean,
        val text: Int)

    /**
     * Each entry sets the icon and visibility for two steps, CV parsing and then letter
     * generating. A running step's icon is hidden, and a finished step shows a tick.
     */
    enum class IconsState(val cvParsingIcon: Int, val cvParsingIconVisibility: Boolean,
        val clGeneratingIcon: Int, val clGeneratingIconVisibility: Boolean) {
        NOT_STARTED(R.drawable.ic_magic_24dp, true, R.drawable.ic_magic_24dp, true),
        CV_PARSING(R.drawable.ic_magic_24dp, false, R.drawable.ic_magic_24dp, true),
        CL_GENERATING(R.drawable.ic_tick_24dp, true, R.drawable.ic_magic_24dp, false),
        SUCCESS(R.drawable.ic_tick_24dp, true, R.drawable.ic_tick_24dp, true)
    }

    /**
     * Baseline shared by the other states: info shown, add-CV prompt and error hidden, button
     * enabled with the default label.
     */
    private fun createInitialState(): ScreenState =
        ScreenState(
            subtitle = R.string.coverletter_info_sub_headline,
            addCvVisibility = false,
            cvErrorVisibility = false,
            infoVisibility = true,
            iconsState = IconsState.NOT_STARTED,
            buttonState = ButtonState(isEnabled = true, inProgress = false, text = R.string.fdt_coverletter_bottomsheet_cta)
        )

    /**
     * Tracks the message, or a fixed fallback when it is null, then plays the out animation and
     * posts Dismissed. A message containing "500", such as "HTTP 500", leads to the server error
     * state; any other message returns to idle.
     */
    private fun handleError(e: Throwable) {
        applyEventTrackingRepository.trackError(e.localizedMessage ?: "unknown error")
        eventLiveData.value = ViewEvent.AnimateIllustration(R.drawable.cover_letter_generator_animated_vector_out)
        eventLiveData.value = ViewEvent.Dismissed
        when {
            (e.localizedMessage ?: "").contains("500") -> showServerErrorState()
            else -> resetToIdleState()
        }
    }

    /**
     * Built from the initial state rather than the current one, so the icons and subtitle return
     * to their defaults while the error shows and the button is disabled.
     */
    private fun showServerErrorState() {
        screenStateLiveData.value = createInitialState().copy(
            addCvVisibility = true,
            cvErrorVisibility = true,
            infoVisibility = false,
            buttonState = ButtonState(isEnabled = false, inProgress = false, text = R.string.fdt_coverletter_bottomsheet_cta)
        )
    }

    /**
     * Copies the current state, so the three visibility flags stay as they were; a null current
     * value stays null.
     */
    private fun resetToIdleState() {
        screenStateLazy.value.value = screenStateLazy.value.value?.copy(
            subtitle = R.string.coverletter_info_sub_headline,
            iconsState = IconsState.NOT_STARTED,
            buttonState = ButtonState(isEnabled = true, inProgress = false, text = R.string.fdt_coverletter_bottomsheet_cta))
    }

    /**
     * Also called by the timer's onFinish; it changes only the icons.
     */
    fun showGeneratingState() {
        screenStateLazy.value.value = screenStateLazy.value.value?.copy(iconsState = IconsState.CL_GENERATING)
    }

    /**
     * The button is disabled and shown in progress, so it cannot start a second request while one
     * runs.
     */
    private fun showParsingState() {
        eventLiveData.value = ViewEvent.AnimateIllustration(R.drawable.cover_letter_generator_animated_vector_in)
        screenStateLazy.value.value = screenStateLazy.value.value?.copy(
            subtitle = R.string.coverletter_loading_sub_headline,
            iconsState = IconsState.CV_PARSING,
            buttonState = ButtonState(isEnabled = false, inProgress = true, text = R.string.cover_letter_generator_cta_loading)
        )
    }

    /**
     * The finished state is set before the letter event is posted, so the view already sees it
     * when it handles the event.
     */
    private fun showCoverLetterResult(coverLetter: String, isManagementEnabled: Boolean) {
        eventLiveData.value = ViewEvent.AnimateIllustration(R.drawable.cover_letter_generator_animated_vector_out)
        screenStateLazy.value.value = screenStateLazy.value.value?.copy(
            subtitle = R.string.coverletter_info_sub_headline,
            iconsState = IconsState.SUCCESS,
            buttonState = ButtonState(isEnabled = true, inProgress = false, text = R.string.fdt_coverletter_bottomsheet_cta))
        if (isManagementEnabled) {
            eventLiveData.value = ViewEvent.SuccessWithManagement(coverLetter)
        } else
            eventLiveData.value = ViewEvent.Success(coverLetter)
    }

    /**
     * A missing attachment or label gives a null extension, which is looked up as is. Lowercasing
     * with Locale.UK lets "PDF" match an entry "pdf".
     */
    fun validateAttachment(attachment: CoverLetterFileInfo?) {
        val fileExt = attachment?.attachment?.label?.let { fileRepository.getFileExtension(it) }
        cvFileValid = configRepository.getSupportedFileExtensions().contains(fileExt?.lowercase(Locale.UK))
        if (cvFileValid) {
            screenStateLiveData.value = createInitialState()
        } else {
            // Unlike the server error state, the error text stays hidden here; only the add-CV
            // prompt shows.
            applyPageViewTrackingRepository.trackUnsupportedFormat()
            screenStateLiveData.value = createInitialState().copy(
                addCvVisibility = true,
                infoVisibility = false,
                buttonState = ButtonState(isEnabled = false, inProgress = false, text = R.string.fdt_coverletter_bottomsheet_cta)
            )
        }
    }

    fun generateCoverLetter(jobInfo: JobInfo) {
        applyEventTrackingRepository.trackGenerateClick()
        applyPageViewTrackingRepository.trackPageView()
        showParsingState()
        // Started before the attachment check; when no CV is present it is cancelled again and
        // the screen returns to idle with the add-CV prompt.
        countdownTimer.start()
        attachments.value?.let {
            // Both callbacks cancel the timer before touching the screen, so its onFinish cannot
            // follow a result.
            getGeneratedCoverLetterUseCase.executeWithActions(
                params = GetGeneratedCoverLetterUseCase.Params(jobInfo, it.attachment),
                successAction = {
                    countdownTimer.cancel()
                    showCoverLetterResult(it, coverLetterGeneratorExperiment.isManagementEnabled())
                },
                errorAction = {
                    countdownTimer.cancel()
                    handleError(it)
                }
            )
        } ?: run {
            countdownTimer.cancel()
            // Unlike a failed validation, the button stays enabled so the user can retry after
            // adding a CV; cvErrorVisibility keeps its current value.
            screenStateLazy.value.value = screenStateLazy.value.value?.copy(
                subtitle = R.string.coverletter_info_sub_headline,
                addCvVisibility = true,
                infoVisibility = false,
                iconsState = IconsState.NOT_STARTED,
                buttonState = ButtonState(isEnabled = true, inProgress = false, text = R.string.fdt_coverletter_bottomsheet_cta)
            )
        }
    }

    /**
     * The generate button: the generator writes the letter where it is enabled (its flag and a German language);
     * elsewhere the editor opens with no letter, for the user to write one.
     */
    fun onSaveClicked(jobInfo: JobInfo) {
        if (coverLetterGeneratorExperiment.isGeneratorEnabled()) generateCoverLetter(jobInfo) else eventLiveData.value = ViewEvent.Success(null)
    }

    fun getTermsText() = termsTextLazy.value

    fun getScreenStateLiveData(): MutableLiveData<ScreenState> = screenStateLiveData

    fun getEvents(): SingleLiveEvent<ViewEvent> = eventLiveData

    fun getScreenState(): MutableLiveData<ScreenState> = screenStateLazy.value

    /**
     * Passes null params; the result arrives through CvListObserver rather than as a return value.
     */
    fun loadAttachments() = getSelectedAttachmentFilesUseCase.execute(CvListObserver(), null)

    fun getAttachments(): LiveData<CoverLetterFileInfo> = attachments

    fun trackDismiss() = applyPageViewTrackingRepository.trackDismiss()

    private inner class CvListObserver : RxObserver<List<FileInfoPresentationModel>>() {
        override fun onSuccess(result: List<FileInfoPresentationModel>) {
            super.onSuccess(result)
            // Keeps the first file whose type is exactly "CV". When none matches, attachments
            // becomes null, and generateCoverLetter then takes its no-CV branch.
            attachmentsLiveData.value = result.find { it.userAttachmentModel.type == "CV" }?.let { CoverLetterFileInfo(it.userAttachmentModel) }
        }
    }
}
