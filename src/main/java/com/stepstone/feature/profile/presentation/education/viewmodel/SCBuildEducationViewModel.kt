/*
 * Backs an add-or-edit education form. The view two-way binds the four string inputs, and
 * bindEducationItem optionally loads an existing item; whether that item has an id picks the
 * toolbar title, button label and click action. A click checks that all four fields are non-blank,
 * then builds a copy of the bound item from the inputs and sends it to the create or update use
 * case. That use case's observer returns the screen to Idle and emits a one-shot view effect.
 * Qualification names and ids are looked up in the list given to setQualificationList, so set it
 * before binding an item or opening the choices; against an empty list, lookups give "" or -1.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateEducationUseCase
import com.stepstone.base.domain.interactor.SCUpdateEducationUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

import com.stepstone.base.util.rx.RxCompletableObserver

import io.R

import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository


import app.validation.InputValidator
import app.validation.ValidationResult

import livedata.SingleLiveEvent

import toothpick.InjectConstructor

import eventtracking.ProfileEventTrackingRepository

import toolbar.ToolbarModel

@InjectConstructor
class SCBuildEducationViewModel(
    private val createEducationUseCase: SCCreateEducationUseCase,
    private val updateEducationUseCase: SCUpdateEducationUseCase,
    private val resourceRepository: SCResourcesRepository,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : ViewModel() {

    companion object {
        /**
         * Empty strings and -1 act as "not set" values; id is left at the model's default, which
         * is what the toolbar check reads to decide add versus edit.
         */
        private val DEFAULT_EDUCATION_ITEM = SCEducationItemModel(
            institution = "",
            qualificationType = -1,
            course = "",
            year = -1
        )
    }

    /**
     * The bound item is also the base for every create or update copy, so its id and any fields
     * not edited here are carried into the saved model.
     */
    private val educationItem = MutableLiveData(DEFAULT_EDUCATION_ITEM)
    private var educationQualificationList: List<SCQualificationsDictionaryModel> = emptyList()

    val yearInput = MutableLiveData("")
    val institutionInput = MutableLiveData("")
    val fieldOfStudyInput = MutableLiveData("")
    val qualificationInput = MutableLiveData("")

    /**
     * postValue delivers Idle later on the main thread, so loading has no value until then.
     */
    private val screenState = MutableLiveData<ScreenState>().apply { postValue(ScreenState.Idle) }
    val viewEffects = SingleLiveEvent<ViewEffect>()

    val loading: LiveData<Boolean> = screenState.map { state ->
        state == ScreenState.Loading
    }

    /**
     * Each holds the error text for one field, and an empty string means no error.
     */
    private val _yearError = MutableLiveData<String>()
    private val _institutionError = MutableLiveData<String>()
    private val _fieldOfStudyError = MutableLiveData<String>()
    private val _qualificationError = MutableLiveData<String>()

    val yearError: LiveData<String> get() = _yearError
    val institutionError: LiveData<String> get() = _institutionError
    val fieldOfStudyError: LiveData<String> get() = _fieldOfStudyError
    val qualificationError: LiveData<String> get() = _qualificationError

    /**
     * Rebuilt whenever educationItem changes. As a mapped LiveData, it only computes while
     * something observes it or one of the labels below, so onToolbarAction does nothing before
     * that.
     */
    internal val buttonToolbarModel: LiveData<ToolbarModel> = educationItem.map { item ->
        if (item.id == null) {
            ToolbarModel(
                labelToolbar = resourceRepository.getString(R.string.profile_education_add_education_title),
                labelButton = R.string.apply_native_form_empty_cell_text_generic,
                onButtonClick = { runIfValid(::addEducation) }
            )
        } else {
            ToolbarModel(
                labelToolbar = resourceRepository.getString(R.string.profile_education_edit_education_title),
                labelButton = R.string.generic_save,
                onButtonClick = { runIfValid(::saveEducation) }
            )
        }
    }

    val buttonLabel: LiveData<Int> = buttonToolbarModel.map { it.labelButton }
    val toolbarLabel: LiveData<String> = buttonToolbarModel.map { it.labelToolbar }

    /**
     * Blank or whitespace-only input, such as "  ", yields the required-field message id; anything
     * else is Valid.
     */
    internal val inputValidator: InputValidator = object : InputValidator {

        override fun validate(input: String): ValidationResult = if (input.isBlank()) {
            ValidationResult.Invalid(R.string.generic_required_field)
        } else {
            ValidationResult.Valid
        }
    }

    fun setQualificationList(educationQualificationModel: List<SCQualificationsDictionaryModel>) {
        educationQualificationList = educationQualificationModel
    }

    /**
     * The index is the position of the current qualification name in the list, or -1 if none
     * matches; e.g. names [A, B] with input "B" give 1. The !! throws if the view has set
     * qualificationInput to null.
     */
    fun loadDegreeChoices() {
        val list = educationQualificationList.map { it.name }
        val selectedName = qualificationInput.value!!
        val selectedQualification = educationQualificationList.indexOfFirst { qualification ->
            qualification.name == selectedName
        }

        viewEffects.value = ViewEffect.ShowDegreeChoices(
            qualificationList = list,
            selectedQualification = selectedQualification
        )
    }

    fun onToolbarAction() {
        buttonToolbarModel.value?.onButtonClick?.invoke()
    }

    /**
     * A null model is ignored and leaves the form as it is. A year of zero or below, such as the
     * default -1, shows as an empty field. The qualification id is turned back into its name,
     * giving "" if the id is not in the list.
     */
    fun bindEducationItem(educationItemModel: SCEducationItemModel?) {
        educationItemModel?.let { model ->
            educationItem.value = model
            yearInput.value = model.year.takeIf { it > 0 }?.toString().orEmpty()
            institutionInput.value = model.institution
            fieldOfStudyInput.value = model.course
            qualificationInput.value = getQualification(model.qualificationType)
        }
    }

    /**
     * Tracks the education page view only when no stored item is bound, i.e. when cancelling an
     * add.
     */
    fun cancelCreateOperation() {
        if (!isEducationModelPresent()) {
            profilePageViewTrackingRepository.trackEducationPage()
        }
    }

    /**
     * Whether any of the required fields already holds some input
     */
    internal fun isStateInvalidInteraction(): Boolean {
        // True as soon as any one of the four inputs is non-blank; e.g. only a year of "2019" is
        // enough.
        return getFieldInputs().values.any { !it.isNullOrBlank() }
    }

    /**
     * An index outside the list clears the field instead of throwing.
     */
    fun selectQualification(selectedDegree: Int) {
        qualificationInput.value = educationQualificationList.getOrNull(selectedDegree)?.name.orEmpty()
    }

    private fun addEducation() = runIfValid(::createEducation)

    private fun saveEducation() = runIfValid(::updateEducation)

    /**
     * On success, error texts are cleared before the action runs; on failure, only error texts are
     * set and nothing is saved.
     */
    private fun runIfValid(actionCallback: () -> Unit) =
        if (isAllRequiredFieldsFilled()) {
            clearErrorFields()
            actionCallback.invoke()
        } else {
            showRequiredField()
        }

    /**
     * Keys are the four distinct error holders, so the map always has four entries pairing each
     * error with its input.
     */
    private fun getFieldInputs(): Map<MutableLiveData<String>, String?> {
        return mapOf(
            _yearError to yearInput.value,
            _institutionError to institutionInput.value,
            _fieldOfStudyError to fieldOfStudyInput.value,
            _qualificationError to qualificationInput.value
        )
    }

    /**
     * Check if all required fields are filled
     */
    private fun isAllRequiredFieldsFilled() = getFieldInputs().values.all { !it.isNullOrBlank() }

    /**
     * Iterate through required fields error and add an error message
     */
    private fun showRequiredField() {
        // Blank fields get the required-field message, and filled ones get "", so fields fixed
        // since the last attempt lose their old error.
        getFieldInputs().forEach { (errorField, value) ->
            errorField.value = validateRequired(value)
        }
    }

    /**
     * Clear the error fields
     */
    private fun clearErrorFields() {
        getFieldInputs().forEach { entry ->
            entry.key.value = ""
        }
    }

    /**
     * Loading is set first so the view shows progress until the observer resets it.
     */
    private fun createEducation() {
        screenState.value = ScreenState.Loading

        // A year of " 2019 " is trimmed to 2019, while non-numeric text becomes -1. A name missing
        // from the qualification list becomes id -1.
        val newItem = educationItem.value!!.copy(
            institution = institutionInput.value!!,
            qualificationType = getQualificationCode(qualificationInput.value!!),
            course = fieldOfStudyInput.value!!,
            year = yearInput.value?.trim()?.toIntOrNull() ?: -1
        )
        // The result arrives through CreateEducationObserver, which either closes the screen or
        // shows an error.
        createEducationUseCase.execute(CreateEducationObserver(), newItem)
    }

    private fun updateEducation() {
        screenState.value = ScreenState.Loading

        // Same mapping as in createEducation; the copied id decides which record is updated.
        val newItem = educationItem.value!!.copy(
            institution = institutionInput.value!!,
            qualificationType = getQualificationCode(qualificationInput.value!!),
            course = fieldOfStudyInput.value!!,
            year = yearInput.value?.trim()?.toIntOrNull() ?: -1
        )
        updateEducationUseCase.execute(UpdateEducationObserver(), newItem)
    }

    private fun getQualification(qualification: Int): String {
        return educationQualificationList.firstOrNull { it.id == qualification }?.name ?: ""
    }

    private fun getQualificationCode(qualification: String): Int {
        return educationQualificationList.firstOrNull { it.name == qualification }?.id ?: -1
    }

    private fun isEducationModelPresent() = educationItem.value?.id != null

    private fun validateRequired(field: String?): String {
        return if (field.isNullOrBlank()) {
            resourceRepository.getString(R.string.generic_required_field)
        } else {
            ""
        }
    }

    /**
     * Only a successful create sends the education-added event; closeAfterUpdate skips it.
     */
    private fun closeAfterCreate() {
        screenState.value = ScreenState.Idle
        viewEffects.value = ViewEffect.CloseScreen
        profileEventTrackingRepository.trackEducationAdded()
    }

    private fun closeAfterUpdate() {
        screenState.value = ScreenState.Idle
        viewEffects.value = ViewEffect.CloseScreen
    }

    /**
     * Shared by both observers; the thrown error is dropped, and the inputs stay as they are so
     * the user can retry.
     */
    private fun showSaveError() {
        screenState.value = ScreenState.Idle
        viewEffects.value = ViewEffect.ShowError
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    /**
     * Sent through SingleLiveEvent, so each effect is meant to be handled once by the view.
     */
    sealed class ViewEffect {
        data class ShowDegreeChoices(
            val qualificationList: List<String>,
            val selectedQualification: Int
        ) : ViewEffect()

        object CloseScreen : ViewEffect()
        object ShowError : ViewEffect()
    }

    internal inner class CreateEducationObserver : RxCompletableObserver() {

        override fun onComplete() = closeAfterCreate()

        override fun onError(e: Throwable) = showSaveError()
    }

    internal inner class UpdateEducationObserver : RxCompletableObserver() {

        override fun onComplete() = closeAfterUpdate()

        override fun onError(e: Throwable) = showSaveError()
    }
}
