package com.stepstone.feature.languagesui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.ProficiencyLevel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import languages.R
import livedata.SingleLiveEvent

/**
 * The add/edit language form: the language (picked in the languages autocomplete, which leaves out
 * the languages the user already has) and its proficiency, their validation and the save. Each
 * flow (the profile, keyed by the build type) says where a created or updated language goes and
 * reports the outcome with [postResult].
 */
abstract class BaseLanguagesViewModel(
    private val resourceRepository: SCResourcesRepository,
    private val stringProficiencyProvider: StringProficiencyLevelProvider
) : ViewModel() {

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
    }

    sealed class ResultState {
        class NavigateToAddLanguage(val languageData: AddLanguageData) : ResultState()
        object Finish : ResultState()
        object Back : ResultState()
        object Success : ResultState()
        object Error : ResultState()
    }

    /**
     * What the languages autocomplete opens with: the text typed so far ([languages]), the id of the
     * language picked so far ([position], null when none) and the language names to leave out
     * ([language]).
     */
    class AddLanguageData(val languages: String, val position: Int?, val language: List<String>)

    private val mutableViewState = MutableLiveData<ViewState>(ViewState.Idle)
    private val mutableResultState = SingleLiveEvent<ResultState>()
    private val editing = MutableLiveData<Boolean>()
    private val mutableScreenTitle = MutableLiveData<String>()

    val resultState: LiveData<ResultState> get() = mutableResultState
    val screenTitle: LiveData<String> get() = mutableScreenTitle

    val languageName = MutableLiveData("")
    val proficiency = MutableLiveData<ProficiencyLevel?>(null)
    val proficiencyLabel: LiveData<String> = proficiency.map { stringProficiencyProvider.getProficiencyLabel(it) }
    val proficiencyLabels: List<String> = ProficiencyLevel.values().map { stringProficiencyProvider.getProficiencyLabel(it) }
    val languageError = MutableLiveData<String?>()
    val proficiencyError = MutableLiveData<String?>()
    val loading: LiveData<Boolean> = mutableViewState.map { it == ViewState.Loading }

    private var languageId: Int? = null
    private var excludedLanguages: List<String> = emptyList()
    private var languageToEdit: SCLanguageItemModel? = null

    fun viewState(): MutableLiveData<ViewState> = mutableViewState

    fun isEditing(): LiveData<Boolean> = editing

    protected fun postResult(resultProvider: () -> ResultState) {
        mutableResultState.value = resultProvider()
    }

    abstract fun onCreateLanguage(language: SCLanguageItemModel)

    abstract fun onUpdateLanguage(language: SCLanguageItemModel)

    open fun onBackPressed() = Unit

    fun setExcludedLanguages(excluded: List<String>?) {
        excludedLanguages = excluded.orEmpty()
    }

    /**
     * Fills the form from the language to edit (null: a new one) and titles the screen; a
     * recreated screen passes the same language again and keeps what the user changed.
     */
    fun setLanguageToEdit(language: SCLanguageItemModel?) {
        mutableScreenTitle.value = resourceRepository.getString(
            if (language == null) R.string.profile_languages_add_language_title else R.string.profile_languages_edit_language_title
        )
        if (editing.value != null) return
        editing.value = language != null
        languageToEdit = language
        language?.let {
            languageId = it.id
            languageName.value = it.name
            proficiency.value = it.proficiency
        }
    }

    fun onLanguageClicked() {
        postResult { ResultState.NavigateToAddLanguage(AddLanguageData(languageName.value.orEmpty(), languageId, excludedLanguages)) }
    }

    fun onLanguageSelected(name: String, id: String) {
        languageName.value = name
        languageId = id.toIntOrNull()
        languageError.value = null
    }

    fun onProficiencySelected(index: Int) {
        proficiency.value = ProficiencyLevel.values().getOrNull(index)
        proficiencyError.value = null
    }

    fun hasUnsavedChanges(): Boolean = currentLanguage() != (languageToEdit ?: SCLanguageItemModel(null, "", null))

    /**
     * Creates the language, or updates the edited one, once both the language and its proficiency
     * are set.
     */
    fun save() {
        if (mutableViewState.value == ViewState.Loading) return
        val required = resourceRepository.getString(R.string.generic_required_field)
        languageError.value = required.takeIf { languageName.value.isNullOrBlank() }
        proficiencyError.value = required.takeIf { proficiency.value == null }
        if (languageError.value != null || proficiencyError.value != null) return
        val language = currentLanguage()
        if (languageToEdit == null) onCreateLanguage(language) else onUpdateLanguage(language)
    }

    private fun currentLanguage() = SCLanguageItemModel(
        id = languageId,
        name = languageName.value.orEmpty(),
        proficiency = proficiency.value
    )
}
