/*
 * Validates a filled screening questionnaire, submits the job application with the composed
 * answers and turns the outcome into view events. submitQuestionnaire checks the answers, disables
 * the button, then hands the model to jobApplicationSender. SubmitObserver handles the reply, and
 * on success sendApplication asks applyStatusChanger to mark the listing finished. One-off results
 * go to state, while screeningLiveData carries the button label or disabled state, which is
 * restored on both success and error.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.apply.transition.ApplyButtonStyle
import app.livedata.SingleEventLiveData
import app.session.LogoutError
import app.session.SessionError
import app.strings.StringIds
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import jobapplication.JobApplicationModel
import jobapplication.SCJobApplicationSuccessfulModel
import questionnaire.answer.AnswerValidationModel
import questionnaire.answer.FilledQuestionnaireModel
import screening.ScreeningAnswer
import javax.inject.Singleton
import toothpick.InjectConstructor
import io.reactivex.observers.DisposableSingleObserver
import apply.ApplyEventDispatcher

@Singleton
@InjectConstructor
internal class ApplyScreeningQuestionsViewModel(
    private val jobApplicationSender: JobApplicationSender,
    private val applyStatusChanger: ApplyStatusChanger,
    private val answerWithScreeningQuestionComposer: FilledQuestionnaireWithScreeningQuestionComposer,
    private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
    private val applyEventTrackingRepository: ApplyEventDispatcher
) : ViewModel() {

    sealed class ViewState {
        /**
         * Holds the identifiers returned by the validator for answers that failed validation.
         */
        class InvalidFields(val invalidFields: List<String>) : ViewState()

        sealed class ApplicationResult : ViewState() {
            object Unauthorized : ApplicationResult()
            class ApplicationFailed(val trackingData: TrackingData) : ApplicationResult()
            /**
             * Counts travel as strings, so three attachments give "3". jobApplicationId is only
             * filled on the status path.
             */
            data class TrackingData(
                val selectedDocumentsListSize: String,
                val jobApplicationId: String? = null
            )

            class ApplicationStatus(
                val applyStatus: ApplyStatusModel,
                val trackingData: TrackingData
            ) : ApplicationResult()
        }

        class TextResourceState(@StringRes val textResource: Int) : ViewState()
    }

    val state = SingleEventLiveData<ViewState>()

    private val buttonLiveData = MutableLiveData<ButtonState>(ButtonState.Labelled())
    private val lazyButtonState = lazy { buttonLiveData }

    sealed class ButtonState {
        class Labelled(@StringRes val buttonText: Int = ApplyButtonStyle.SCREENING_QUESTIONS.getTextResId()) :
            ButtonState()

        object Disabled : ButtonState()
    }

    val screeningLiveData: LiveData<out ButtonState>
        get() = lazyButtonState.value

    fun submitQuestionnaire(jobApplication: JobApplicationModel, filledQuestionnaire: FilledQuestionnaireModel) {
        // Without screening questions nothing is validated or sent and no state is emitted. The
        // early return also lets the later uses read the list as non-null.
        jobApplication.screeningQuestions ?: return

        // Each question becomes a validation rule made of its id, required flag and max length. A
        // non-empty list of failures is posted as InvalidFields, and the method stops before the
        // button is disabled.
        jobApplication.screeningQuestions
            .map { AnswerValidationModel(it.questionId, it.isRequired, it.maxLength) }
            .let { filledQuestionnaireValidator.validate(filledQuestionnaire, it) }
            .takeIf { it.isNotEmpty() }
            ?.let {
                state.value = ViewState.InvalidFields(it)
                return
            }

        // Disabling here keeps the button off while the request is in flight. SubmitObserver
        // restores the label in both callbacks.
        buttonLiveData.value = ButtonState.Disabled

        val screeningQuestionAnswers: List<ScreeningAnswer> =
            answerWithScreeningQuestionComposer.composeAnswers(filledQuestionnaire, jobApplication.screeningQuestions)
        // Only the copy that is sent carries the answers. The listing and the attachment count are
        // still taken from the original model.
        val modelWithAnswers = jobApplication.copy(screeningAnswers = screeningQuestionAnswers)
        val attachmentsCount = countAttachments(jobApplication)

        jobApplicationSender.send(modelWithAnswers, resultObserver = SubmitObserver(jobApplication.listing, attachmentsCount))
    }

    /**
     * Missing attachment lists count as zero, so two uploaded and null local attachments give 2.
     */
    private fun countAttachments(model: JobApplicationModel) =
        (model.uploadedAttachments?.size ?: 0) +
            (model.localAttachments?.size ?: 0)

    inner class SubmitObserver(
        private val listingModel: ListingModel,
        private val attachmentListSize: Int
    ) : DisposableSingleObserver<SCJobApplicationSuccessfulModel>() {
        override fun onSuccess(result: SCJobApplicationSuccessfulModel) {
            // The status change is started before the button label is restored. Its callbacks post
            // the final state.
            sendApplication(listingModel, result.id, attachmentListSize)
            buttonLiveData.value = ButtonState.Labelled()
        }

        override fun onError(throwable: Throwable) {
            buttonLiveData.value = ButtonState.Labelled()

            // Checks run in order. A LogoutError leads to Unauthorized, a SessionError whose body
            // message equals ERROR_BODY_CODE_ALREADY_APPLIED leads to the already-applied text,
            // and anything else leads to the generic error text. The first and last branches both
            // record an application error event.
            when {
                throwable is LogoutError -> {
                    applyEventTrackingRepository.trackApplicationError()
                    ViewState.ApplicationResult.Unauthorized
                }
                throwable.isAlreadyAppliedError() -> {
                    applyEventTrackingRepository.trackAlreadyApplied()
                    ViewState.TextResourceState(StringIds.error_sending_application_already_applied)
                }
                else -> {
                    applyEventTrackingRepository.trackApplicationError()
                    ViewState.TextResourceState(StringIds.error_sending_application)
                }
            }.let {
                state.value = it
            }
        }

        // Any throwable that is not a SessionError yields null here, so it never matches.
        private fun Throwable.isAlreadyAppliedError() = (this as? SessionError)?.getErrorBodyMessage() == ERROR_BODY_CODE_ALREADY_APPLIED
    }

    /**
     * On success, the returned status is mapped to ApplicationStatus together with the application
     * id. On failure, ApplicationFailed is posted with tracking data that has only the attachment
     * count, so the id stays null.
     */
    private fun sendApplication(listingModel: ListingModel, jobApplicationId: String?, attachmentCount: Int) {
        applyStatusChanger.markFinished(
            listingModel.serverId,
            listingModel.applyStatus,
            {
                state.value =
                    ViewState.ApplicationResult.ApplicationStatus(it, ViewState.ApplicationResult.TrackingData(
                        attachmentCount.toString(),
                        jobApplicationId))
            },
            {
                state.value =
                    ViewState.ApplicationResult.ApplicationFailed(ViewState.ApplicationResult.TrackingData(attachmentCount.toString()))
            }
        )
    }
}

private const val ERROR_BODY_CODE_ALREADY_APPLIED = "1001"
