/*
 * Drives the profile questionnaire screen. It loads the question form, asks the view to add one
 * field per question and submits the answers the view collects. Both use cases report back through
 * inner observers. These observers call the attached view only through safe calls, so their
 * results do nothing once no view is attached. A successful save records tracking, finishes the
 * screen and then refreshes user info. A failed load is sent to finish, the no-connection screen
 * or the server-error screen, depending on the error.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter

import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.network.error.NetworkError
import app.base.BasePresenter
import eventtracking.ProfileEventTrackingRepository
import com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireFormUseCase
import com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireResponseUseCase
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import app.screening.contract.QuestionnaireViewContract
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class SCQuestionnairePresenter @Inject constructor(
        private val profileQuestionnaireFormUseCase: SCProfileQuestionnaireFormUseCase,
        private val profileQuestionnaireResponseUseCase: SCProfileQuestionnaireResponseUseCase,
        private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
        private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
        private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<QuestionnaireViewContract>(), QuestionnaireViewContract {

    /**
     * The profile details page view is tracked each time a view attaches, after the base class has
     * stored it.
     */
    override fun attachView(mvpView: QuestionnaireViewContract) {
        super.attachView(mvpView)
        profilePageViewTrackingRepository.trackProfileDetailsPage()
    }

    override fun loadQuestions() {
        view?.showLoading()
        // Loading stays visible until QuestionsObserver hides it on success or on error.
        profileQuestionnaireFormUseCase.execute(QuestionsObserver())
    }

    override fun submitAnswers() {
        view?.showLoading()
        // This is null when no view is attached, and it is passed on to the response use case as
        // it is.
        val answers = view?.collectAnswers()
        profileQuestionnaireResponseUseCase.execute(SubmitObserver(), answers)
    }

    /**
     * Both use cases are disposed before the base destroy, so pending load or submit observers are
     * cancelled along with the presenter.
     */
    override fun destroy() {
        profileQuestionnaireFormUseCase.dispose()
        profileQuestionnaireResponseUseCase.dispose()
        super.destroy()
    }

    /**
     * Receives the form; an empty list counts as a server error rather than an empty
     * questionnaire.
     */
    inner class QuestionsObserver : DisposableSingleObserver<List<QuestionModel>>() {
        override fun onSuccess(questions: List<QuestionModel>) {
            view?.hideLoading()
            if (questions.isEmpty()) {
                view?.showServerError()
            } else {
                // Each question's list index becomes its field id, and the last index marks the
                // last field. For 3 questions, indexes 0, 1 and 2 are the ids, and only index 2 is
                // passed as last.
                questions.forEachIndexed { index, question ->
                    val isLastItem = index == questions.size - 1
                    // Each when has one branch and no else, so a question is dispatched by its
                    // model type, and a question of none of the four types adds no field.
                    when (question) {
                        is FieldTypeSingleChoiceModel -> view?.addRadioButtonField(question, index, isLastItem)
                    }
                    when (question) {
                        is FieldTypeDropdownModel -> view?.addDropDownField(question, index, isLastItem)
                    }
                    when (question) {
                        is FieldTypeAutosuggestModel -> view?.addAutoSuggestField(question, index, isLastItem)
                    }
                    when (question) {
                        is FieldTypeSingleChoiceWithDropdownModel -> view?.addRadioButtonWithDropdownField(question, index, isLastItem)
                    }
                }
            }
        }

        override fun onError(error: Throwable) {
            timber.log.Timber.d(error)
            view?.hideLoading()
            // NetworkError is checked first, so a NetworkError whose cause is NoConnectionError
            // still finishes the screen instead of showing the no-connection screen.
            when {
                error is NetworkError -> view?.finish()
                error.cause is NoConnectionError -> view?.showNoConnectionError()
                else -> view?.showServerError()
            }
        }
    }

    inner class SubmitObserver : io.reactivex.observers.DisposableCompletableObserver() {

        /**
         * The save is tracked and the activity finished before the user info refresh starts, so the
         * refresh runs without waiting on this screen.
         */
        override fun onComplete() {
            view?.hideLoading()
            profileEventTrackingRepository.trackProfileDetailsSave()
            view?.finishWithSuccess()
            refreshUserInfoUseCase.execute()
        }

        /**
         * A failed save keeps the user on the filled form and only shows a message, so they can
         * try the save again.
         */
        override fun onError(error: Throwable) {
            timber.log.Timber.d(error)
            view?.hideLoading()
            view?.showSaveError()
        }
    }
}
