/*
 * Drives the profile questionnaire screen: it loads the question form, validates filled answers,
 * sends them and reports each outcome to the attached ScreeningView. loadForm and saveAnswers both
 * show loading and then hand an inner observer to a use case. When the result arrives, that
 * observer hides loading and picks the view's next state. Validation collects the question id of
 * every answer kind into validation models for the validator. Every view call goes through a
 * nullable view, so after release detaches it those calls are skipped.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter

import questionnaire.answer.AnswerValidationModel
import questionnaire.answer.FilledQuestionnaireModel
import app.base.BasePresenter
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.screening.contract.ScreeningView
import app.screening.contract.QuestionnaireViewContract
import javax.inject.Inject
import app.log.Logger
import app.rx.CallbackCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import app.data.repository.Clearable
import app.session.LogoutError
import tags.TagsListener

class QuestionnairePresenter @Inject constructor(
    private val profileQuestionnaireFormUseCase: ProfileQuestionnaireFormUseCase,
    private val profileQuestionnaireResponseUseCase: ProfileQuestionnaireResponseUseCase,
    private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val profilePageViewTrackingRepository: TagsListener,
    private val profileEventTrackingRepository: Clearable
) : BasePresenter<ScreeningView>(), QuestionnaireViewContract {

    /**
     * Builds one validation model per answer entry, taking text, id, boolean and booleans answers
     * in that order. For example, 2 text answers and 1 boolean answer give 3 models, and a
     * question present in two answer kinds gives two models. Every model gets the same true and
     * Integer.MAX_VALUE as its other two arguments.
     */
    private fun buildAnswerItems(filledQuestionnaire: FilledQuestionnaireModel): List<AnswerValidationModel> {
        return listOf(
            filledQuestionnaire.answersWithText.map { it.questionId },
            filledQuestionnaire.answersWithId.map { it.questionId },
            filledQuestionnaire.answersWithBoolean.map { it.questionId },
            filledQuestionnaire.answersWithBooleans.map { it.questionId }
        )
                .flatten().map {
                    AnswerValidationModel(it,
                        true,
                        Integer.MAX_VALUE
                    )
                }
    }


    /**
     * Returns the validator's messages; an empty list means the answers pass, which isValid relies
     * on and the activity passes to the form proxy otherwise.
     */
    override fun getValidationErrors(answers: FilledQuestionnaireModel): List<String> {
        val buildAnswerItems = buildAnswerItems(answers)
        return filledQuestionnaireValidator.validate(answers, buildAnswerItems)
    }

    /**
     * Loading is shown before execute so FormLoadObserver can hide it on success and on error
     * alike.
     */
    override fun loadForm() {
        view?.showLoading()
        profileQuestionnaireFormUseCase.execute(FormLoadObserver())
    }

    /**
     * Runs the full validation; the activity then calls getValidationErrors again when this is
     * false, so invalid answers are validated twice.
     */
    override fun isValid(answers: FilledQuestionnaireModel) =
        getValidationErrors(answers).isEmpty()

    /**
     * Called from the activity's onDestroy; both use cases are cleared and then the view is
     * detached, after which observer callbacks only reach non-view work.
     */
    override fun release() {
        profileQuestionnaireFormUseCase.clear()
        profileQuestionnaireResponseUseCase.clear()
        detachView()
    }

    /**
     * Calls onClear on the page-view tracking listener on every attach, after the base class has
     * stored the view.
     */
    override fun attachView(mvpView: ScreeningView) {
        super.attachView(mvpView)
        profilePageViewTrackingRepository.onClear()
    }

    /**
     * Answers are read from the view at call time; with no view attached, null is passed as the
     * params.
     */
    override fun saveAnswers() {
        view?.showLoading()
        profileQuestionnaireResponseUseCase.execute(ProfileSyncObserver(), view?.answers)
    }

    inner class ProfileSyncObserver : CallbackCompletableObserver() {

        /**
         * Logs, hides loading and shows the generic alert; the save item's visibility is left as
         * it was, so save can be pressed again.
         */
        override fun onError(e: Throwable) {
            Logger.e(e)
            view?.hideLoading()
            view?.showGenericError()
        }

        /**
         * Loading is hidden and the save tracked before onSaved, because onSaved finishes the
         * activity; the user info refresh then runs regardless of the view.
         */
        override fun onComplete() {
            view?.hideLoading()
            profileEventTrackingRepository.trackSaveAction()
            view?.onSaved()
            refreshUserInfoUseCase.execute(params = "Profile - questionnaire profile sync")
        }
    }

    /**
     * Handles the single result of loading the form.
     */
    inner class FormLoadObserver : DisposableSingleObserver<List<QuestionModel>>() {

        override fun onSuccess(questions: List<QuestionModel>) {
            view?.hideLoading()
            // An empty list leads to the same empty state as an unrecognised load error, so the
            // save item stays hidden.
            if (questions.isEmpty()) {
                view?.showEmptyState()
                return
            }
            view?.showQuestions(questions)
        }

        override fun onError(e: Throwable) {
            Logger.e(e)
            view?.hideLoading()
            // A logout error closes the screen, a failure caused by NoConnectionError shows the network error,
            // and anything else falls back to the empty state.
            when {
                e is LogoutError -> view?.finish()
                // Only the direct cause is checked, so a NoConnectionError thrown itself or nested
                // deeper falls through to the empty state.
                e.cause is NoConnectionError -> view?.showNetworkError()
                else -> view?.showEmptyState()
            }
        }
    }
}
