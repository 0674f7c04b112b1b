package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import app.contract.FeatureFlags
import app.experiments.FeatureFlag.SHOW_ONBOARDING
import app.livedata.SingleEventLiveData
import app.listing2.WorkPreferencesUpdateModel
import app.strings.StringIds
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository
import app.account.ChangeSaveStatusUseCase
import app.account.JobAdDetailUseCase

/**
 * The registration step: on a registration, a skip (Next) or a login link sent to a known e-mail it
 * submits the onboarding's search as FirstVisitSharedViewModel does, then tells the screen through
 * its state. The page-view tracker and the feature resolver are held but not used here.
 */
@InjectConstructor
class FirstVisitRegistrationViewModel(
    private val preferencesRepository: PreferencesStorage,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val skillsSynchronisationUseCase: ChangeSaveStatusUseCase,
    private val createWorkPreferencesTitleAndLocationUseCase: JobAdDetailUseCase,
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository,
    private val featureResolver: FeatureFlags,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel() {

    private val events = SingleEventLiveData<State>()

    sealed class State {
        /** The hub opens with the message [action] (a string resource). */
        data class Message(val action: Int) : State()
        object Navigate : State()
        object NavigateBack : State()
        object Error : State()
    }

    fun getState(): LiveData<State> = events

    /**
     * An e-mail login started from this step is reported as the onboarding's.
     */
    fun onScreenCreated() {
        registerLoginSourceRepository.setLoginFlowSource(SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)
    }

    /**
     * FirstVisitUserRepository has no page view of this step, so nothing is tracked.
     */
    fun onScreenResumed() {
    }

    fun onRegistrationSuccess(model: SearchCriteriaModel) {
        submitSearch(model, State.Navigate)
    }

    fun onRegistrationCancelled() {
        events.value = State.NavigateBack
    }

    /**
     * The e-mail belongs to an account: a login link goes to it, and the onboarding then ends as
     * after a registration. The newsletter choice is not sent: no use case here takes it.
     */
    fun onEmailSubmitted(model: SearchCriteriaModel, email: String, newsletter: Boolean) {
        registerLoginSourceRepository.captureSource()
        sendMagicLinkUseCase.executeWithActions(
            email,
            { submitSearch(model, State.Message(StringIds.magic_link_confirmation_title)) },
            { events.value = State.Error }
        )
    }

    fun onNextClicked(model: SearchCriteriaModel) {
        firstVisitEventTrackingRepository.trackSkip()
        submitSearch(model, State.Navigate)
    }

    /**
     * As FirstVisitSharedViewModel.submitSearch: skills are synced, the criteria stored as the
     * first recent search (then [next] is the state) and made the work preferences.
     */
    private fun submitSearch(model: SearchCriteriaModel, next: State) {
        skillsSynchronisationUseCase.execute()
        createFirstRecentSearchUseCase.executeWithActions(
            params = model,
            successAction = {
                preferencesRepository.setBoolean(SHOW_ONBOARDING.runtimeFlag.key, false)
                events.value = next
            },
            errorAction = { events.value = State.Error }
        )
        createWorkPreferencesTitleAndLocationUseCase.execute(
            params = WorkPreferencesUpdateModel(
                jobTitle = model.what.description,
                jobTitleType = model.what.type,
                jobLocation = model.where
            )
        )
    }

    /**
     * Both use cases are released when the ViewModel goes away, so their work does not outlive the
     * screen that started it.
     */
    public override fun onCleared() {
        super.onCleared()
        createFirstRecentSearchUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }
}
