/*
 * Holds the about-you form state and saves it as a survey. On creation it loads the gender
 * answers, builds the year answers from the current year, and fetches the stored survey to refill
 * both inputs. Submitting sets the loading state and stores the answers. Only after the store
 * completes is the survey updated, ending in success or error and in a navigation event that
 * repeats the validator's result. Each stop also stores the answers, without the update or any
 * state change.
 */
package com.stepstone.feature.salaryplanner.presentation.about.viewmodel

import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCUpdateSurveyUseCase
import com.stepstone.feature.salaryplanner.common.year.model.CurrentYear
import com.stepstone.feature.salaryplanner.ui.about.form.input.AgeInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.GenderInput
import com.stepstone.feature.salaryplanner.ui.about.form.mapper.year.YearMapper
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerAboutYouViewModel(
        private val getGenderAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.Gender>,
        private val currentYear: CurrentYear,
        private val storeSurveyUseCase: SCStoreSurveyUseCase,
        private val updateSurveyUseCase: SCUpdateSurveyUseCase,
        private val getSurveyUseCase: SCGetSurveyUseCase,
        private val aboutYouValidator: SCFormValidator,
        private val userProvider: SCUserProvider,
        private val salaryPlannerPageViewTrackingRepository: PageViewRepository
) : SCLifecycleViewModel() {

    /**
     * Starts as IdleState; submitForm moves it to LoadingState, and the store and update observers
     * end it in SuccessState or ErrorState.
     */
    val viewState = MutableLiveData<ViewState>()
    val yearAnswers = MutableLiveData<List<Answer>>()
    private val pages = MutableLiveData<List<Answer>>()
    val ageInput = AgeInput()
    val genderInput = GenderInput()
    /**
     * formValidity is set by validateForm; navigationEvent is set only after a successful update.
     */
    val formValidity = SingleLiveEvent<Boolean>()
    val navigationEvent = SingleLiveEvent<Boolean>()
    /**
     * Empty until the survey loads, so a gender restore that runs before then looks its key up in
     * an empty map and gets null.
     */
    private var storedAnswers: Map<String, String> = emptyMap()

    sealed class ViewState() {
        // True for IdleState, SuccessState and ErrorState.
        fun isNotLoading() = this != LoadingState
        object IdleState : ViewState()
        object LoadingState : ViewState()
        object SuccessState : ViewState()
        object ErrorState : ViewState()
    }

    init {
        viewState.value = ViewState.IdleState
    }

    private fun loadGenderAnswers() {
        getGenderAnswersUseCase.execute(GenderAnswersObserver(), AnswerType.Gender)
    }

    private fun loadSurvey() {
        // Passes null as the id when no user is present.
        getSurveyUseCase.execute(SurveyObserver(), userProvider.user?.id)
    }

    private fun loadCurrentYear() {
        yearAnswers.value = YearMapper.map(currentYear)
        // The age input offers the same list that yearAnswers holds.
        ageInput.answers.value = yearAnswers.value
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackAboutYou()
    }

    // Stores the survey and then updates it; navigation follows only if the form is valid.
    fun submitForm() {
        viewState.value = ViewState.LoadingState
        // The request is built from the inputs at this moment; for example, with an age picked and
        // no gender, its answers map holds one entry under ageInput.key.
        storeSurveyUseCase.execute(StoreSurveyObserver(), buildSurveyRequest())
    }

    override fun initialize() {
        super.initialize()
        // Registers both inputs so that validateAll and isValid in validateForm cover age and
        // gender.
        aboutYouValidator.setValidatables(
                listOf(
                        ageInput, genderInput
                )
        )
    }

    fun validateForm() {
        aboutYouValidator.validateAll()
        // Read after validateAll so the result reflects the current input values.
        formValidity.value = aboutYouValidator.isValid()
    }

    override fun onCleared() {
        // The loading use cases are disposed here. The store and update are left to finish, as
        // onStop stores the answers just before the model is cleared.
        super.onCleared()
        getGenderAnswersUseCase.dispose()
        getSurveyUseCase.dispose()
    }

    override fun onCreate() {
        super.onCreate()
        loadGenderAnswers()
        // Year answers are set directly, while the gender answers and the survey arrive through
        // observers in whichever order they complete.
        loadCurrentYear()
        loadSurvey()
    }

    // Saves the entered answers whenever the screen stops.
    override fun onStop() {
        super.onStop()
        // Uses a plain observer, so neither the update nor any view state change follows this
        // store.
        storeSurvey()
    }

    inner class GenderAnswersObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            getPagesLiveData().value = result
            genderInput.answers.value = result
            // Restores the gender again now that its answer list exists, covering the case where
            // the survey arrived first.
            genderInput.restore(storedAnswers[genderInput.key])
        }
    }

    private fun storeSurvey() {
        storeSurveyUseCase.execute(
                RxCompletableObserver(),
                buildSurveyRequest()
        )
    }

    // Only the answers of this screen are filled in; all other survey answers keep their defaults.
    private fun buildSurveyRequest() =
            SurveyStoreRequest(
                    finished = true,
                    answers = SurveyAnswers(listOf(ageInput, genderInput)
                            .mapNotNull { input -> input.selectedAnswer?.let { input.key to it } }.toMap())
            )

    inner class StoreSurveyObserver : RxCompletableObserver() {
        override fun onComplete() {
            super.onComplete()
            // The update runs only after the store completes; a store error skips it and sets
            // ErrorState.
            updateSurveyUseCase.execute(UpdateSurveyObserver(), Unit)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            viewState.value = ViewState.ErrorState
        }
    }

    inner class UpdateSurveyObserver : RxCompletableObserver() {
        override fun onComplete() {
            super.onComplete()
            viewState.value = ViewState.SuccessState
            // Uses the validator's last result, so navigationEvent can be false even after a
            // successful save.
            navigationEvent.value = aboutYouValidator.isValid()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            viewState.value = ViewState.ErrorState
        }
    }

    inner class SurveyObserver : RxObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            // Picks the stored answers; the gender is picked again when its answers arrive later.
            storedAnswers = result.survey.answers
            // A missing key passes null to restore.
            ageInput.restore(storedAnswers[ageInput.key])
            genderInput.restore(storedAnswers[genderInput.key])
        }
    }

    /**
     * Returns the list the gender observer last set, which is the same list given to genderInput.
     */
    fun getPagesLiveData() = pages
}
