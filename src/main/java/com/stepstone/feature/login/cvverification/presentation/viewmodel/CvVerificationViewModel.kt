/*
 * Drives the CV verification screen. Skills, work experiences and languages held in
 * CvParsingRepository are mapped into a ProfileDraft and sent through FillProfileUseCase, and the
 * ViewState LiveData moves from Idle to Parsing and then to Success or Failure. The loading flag
 * is zipped with that state to build CvVerificationUiState. Navigation leaves the screen as
 * one-shot Proceed or Cancel events, and saveExtraProfile writes converted extra profile data into
 * the same repository that submitProfile reads from.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.checkState
import app.util.zipLiveData
import livedata.SingleLiveEvent
import com.stepstone.base.domain.interactor.FillProfileUseCase
import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.domain.model.ProfileDraft
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.login.LoginSkillsStrings
import com.stepstone.feature.login.cvverification.domain.model.CvLanguageMapper
import com.stepstone.feature.login.cvverification.domain.model.CvSkillMapper
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperienceMapper
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import com.stepstone.feature.login.cvverification.ui.model.CvVerificationUiState
import toothpick.InjectConstructor

@InjectConstructor
class CvVerificationViewModel(
    private val fillProfileUseCase: FillProfileUseCase,
    private val repository: CvParsingRepository
) : ViewModel() {

    private val mutableState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Idle)
    /**
     * The public state reads mutableState through this lazy alias, so observers see the same
     * instance that the postValue calls write to.
     */
    private val stateDelegate by lazy { mutableState }
    val state: LiveData<ViewState> get() = stateDelegate

    /**
     * toUiState passes this flag straight to continueEnabled outside Parsing, so with the initial
     * true the continue button is enabled until hideLoading runs.
     */
    private val loading = MutableLiveData<Boolean>(true)

    val events = SingleLiveEvent<Event>()

    /**
     * Each builder returns an empty list when the repository reports that section empty, and
     * otherwise maps the repository data.
     */
    private fun buildLanguages(): List<CvLanguageModel> = if (repository.isLanguagesEmpty()) emptyList() else CvLanguageMapper.map(repository.languages)

    private fun buildSkills(): List<CvSkillModel> = if (repository.isSkillsEmpty()) emptyList() else CvSkillMapper.map(repository.skills)

    private fun buildExperiences(): List<CvWorkExperienceModel> = if (repository.isExperiencesEmpty()) emptyList() else CvWorkExperienceMapper.map(repository.getExperiences())


    fun onContinue() {
        events.postValue(Event.Proceed)
    }

    fun submitProfile() {
        // Parsing is posted before the use case starts, so isParsing and the UI show progress
        // while the request is running.
        mutableState.postValue(ViewState.Parsing)
        fillProfileUseCase.execute(ProgressObserver(), ProfileDraft(
            skills = buildSkills(),
            workExperiences = buildExperiences(),
            languages = buildLanguages()))
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    fun showLoading() {
        loading.postValue(true)
    }

    /**
     * This reads the current value, which does not yet include a postValue that the main thread
     * has not dispatched.
     */
    fun isParsing(): Boolean {
        return state.value is ViewState.Parsing
    }

    fun onSkip() {
        events.postValue(Event.Cancel)
    }

    inner class ProgressObserver : RxObserver<Int>() {
        override fun onSuccess(progress: Int) {
            // wasDataAdded is true only for positive progress: 3 gives true, while 0 or a negative
            // value gives false.
            mutableState.postValue(ViewState.Success(progress > 0))
        }

        override fun onError(throwable: Throwable) {
            mutableState.postValue(ViewState.Failure)
        }
    }

    fun saveExtraProfile(extraProfile: ExtraProfileData) {
        repository.saveSkills(ExtraProfileConverter.fromSkills(extraProfile.skills))
        repository.saveWorkExperiences(ExtraProfileConverter.fromWorkExperiences(extraProfile.workExperience))
        repository.saveLanguages(ExtraProfileConverter.fromLanguages(extraProfile.languages))
    }

    /**
     * zipLiveData pairs loading as first and state as second, and the map passes them to toUiState
     * in the reverse order.
     */
    val uiState: LiveData<CvVerificationUiState> = loading.zipLiveData(state).map {
        toUiState(it.second, it.first)
    }

    private fun toUiState(state: ViewState, isLoading: Boolean): CvVerificationUiState =
        when (state) {
            // While parsing, progress is shown and continue and skip are both unavailable whatever
            // the loading flag says; Idle, Success and Failure share the other layout.
            ViewState.Parsing -> CvVerificationUiState(
                progressText = LoginSkillsStrings.cv_parsing_summary_progress,
                progressVisible = true,
                continueEnabled = false,
                skipVisible = false
            )
            else -> CvVerificationUiState(
                progressVisible = false,
                continueEnabled = isLoading,
                skipVisible = true
            )
        }.also(::checkState)

    sealed class Event {
        object Proceed : Event()
        object Cancel : Event()
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Parsing : ViewState()
        data class Success(val wasDataAdded: Boolean) : ViewState()
        object Failure : ViewState()
    }
}
