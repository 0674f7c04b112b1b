package com.stepstone.feature.workexperience.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import dateform.ExperienceDateFormModel
import livedata.SingleLiveEvent
import presentation.MonthYear
import presentation.WorkExperienceItem
import resources.R

/**
 * The add/edit work experience form: the fields the screen binds, their validation, the pickers and
 * autocompletes it opens, and the save. Each flow (the profile, keyed by the screen type) says
 * where a created or updated entry goes and what is tracked; it reports the outcome through
 * [status] and [updateContent], and a finished save with Idle content closes the screen.
 */
abstract class BuildWorkExperienceViewModel(
    private val workExperienceUiMapper: WorkExperienceModelMapper,
    private val dateMapper: WorkExperienceDateMapper,
    private val monthAndYearProvider: SCMonthAndYearProvider,
    private val resourceRepository: SCResourcesRepository
) : ViewModel() {

    sealed class Event {
        class OpenJobTitleAutoComplete(val text: String) : Event()
        class OpenCompanyAutoComplete(val text: String) : Event()
        class ShowStartDatePicker(val date: ExperienceDateFormModel) : Event()
        class ShowEndDatePicker(val date: ExperienceDateFormModel) : Event()
        object Saved : Event()
        object HideKeyboard : Event()
    }

    sealed class Status {
        object Editing : Status()
        object Saving : Status()
        object Done : Status()
    }

    sealed class Content {
        object Idle : Content()
        object Error : Content()
    }

    val events = SingleLiveEvent<Event>()
    val title = MutableLiveData<String>()
    val status = MutableLiveData<Status>(Status.Editing)
    private val content = MutableLiveData<Content>(Content.Idle)

    val jobTitle = MutableLiveData("")
    val company = MutableLiveData("")
    val description = MutableLiveData("")
    val isCurrent = MutableLiveData(false)
    val startDate = MutableLiveData<MonthYear?>(null)
    val endDate = MutableLiveData<MonthYear?>(null)
    val startDateText: LiveData<String> = startDate.map { dateMapper.formatDateReversed(it) }
    val endDateText: LiveData<String> = endDate.map { dateMapper.formatDateReversed(it) }

    val jobTitleError = MutableLiveData<String?>()
    val companyError = MutableLiveData<String?>()
    val startDateError = MutableLiveData<String?>()
    val endDateError = MutableLiveData<String?>()

    val saving: LiveData<Boolean> = status.map { it == Status.Saving }
    val saveError: LiveData<Boolean> = content.map { it == Content.Error }

    private var isSetUp = false
    private var pageViewTracked = false
    private var original = WorkExperienceItem()
    private var shownItem = WorkExperienceItem()

    /**
     * Fills the form from the entry to edit (null: a new one) once per view model, so a recreated
     * screen keeps what the user typed.
     */
    fun setUp(workExperience: WorkExperienceModel?) {
        if (isSetUp) return
        isSetUp = true
        original = workExperience?.let(workExperienceUiMapper::toPresentationModel) ?: WorkExperienceItem()
        showItem(original)
        shownItem = currentItem()
        title.value = resourceRepository.getString(
            if (original.id == null) R.string.profile_work_experience_add_title else R.string.profile_work_experience_edit_title
        )
        onScreenShown()
    }

    open fun onScreenShown() {
        trackPageView()
    }

    abstract fun trackPageView()

    /**
     * True only on the first call, so the page view is reported once per screen.
     */
    protected fun shouldTrackPageView(): Boolean = !pageViewTracked.also { pageViewTracked = true }

    abstract fun createWorkExperience(workExperience: WorkExperienceModel)

    abstract fun updateWorkExperience(workExperience: WorkExperienceModel)

    open fun onDismiss() = Unit

    fun hasUnsavedChanges(): Boolean = currentItem() != shownItem

    fun discardChanges() {
        showItem(original)
        onDismiss()
    }

    fun onJobTitleClicked() {
        events.value = Event.OpenJobTitleAutoComplete(jobTitle.value.orEmpty())
    }

    fun onCompanyClicked() {
        events.value = Event.OpenCompanyAutoComplete(company.value.orEmpty())
    }

    fun onStartDateClicked() {
        val today = monthAndYearProvider.getCurrentMonthAndYear()
        events.value = Event.ShowStartDatePicker(
            ExperienceDateFormModel(startDate.value ?: today, null, endDate.value.takeUnless { isCurrent.value == true } ?: today)
        )
    }

    fun onEndDateClicked() {
        val today = monthAndYearProvider.getCurrentMonthAndYear()
        events.value = Event.ShowEndDatePicker(ExperienceDateFormModel(endDate.value ?: today, startDate.value, today))
    }

    fun onJobTitleSelected(text: String) = onJobTitleChanged(text)

    open fun onJobTitleChanged(jobTitle: String) {
        this.jobTitle.value = jobTitle
        jobTitleError.value = null
    }

    fun onCompanySelected(text: String) {
        company.value = text
        companyError.value = null
    }

    fun onStartDateSelected(date: MonthYear) {
        startDate.value = date
        startDateError.value = null
    }

    fun onEndDateSelected(date: MonthYear) {
        endDate.value = date
        endDateError.value = null
    }

    /**
     * Validates the form and, when it is complete, creates a new entry or updates the edited one.
     * A current job has no end date.
     */
    fun save() {
        if (status.value == Status.Saving || !validate()) return
        events.value = Event.HideKeyboard
        val workExperience = workExperienceUiMapper.toDomainModel(currentItem())
        if (original.id == null) createWorkExperience(workExperience) else updateWorkExperience(workExperience)
    }

    /**
     * Sets the content; a finished save (status Done) that leaves the content Idle closes the
     * screen, one that leaves it Error keeps the form open with the error shown.
     */
    protected fun updateContent(update: (Content) -> Content) {
        val newContent = update(content.value ?: Content.Idle)
        content.value = newContent
        if (status.value == Status.Done && newContent == Content.Idle) {
            events.value = Event.Saved
        }
    }

    private fun validate(): Boolean {
        val required = resourceRepository.getString(R.string.generic_required_field)
        val start = startDate.value
        val end = endDate.value.takeUnless { isCurrent.value == true }
        jobTitleError.value = required.takeIf { jobTitle.value.isNullOrBlank() }
        companyError.value = required.takeIf { company.value.isNullOrBlank() }
        startDateError.value = required.takeIf { start == null }
        endDateError.value = when {
            isCurrent.value == true -> null
            end == null -> required
            start != null && (end.year * 12 + end.month) < (start.year * 12 + start.month) ->
                resourceRepository.getString(R.string.profile_work_experience_end_date_before_start)
            else -> null
        }
        return listOf(jobTitleError, companyError, startDateError, endDateError).all { it.value == null }
    }

    private fun currentItem() = WorkExperienceItem(
        id = original.id,
        jobTitle = jobTitle.value?.trim(),
        company = company.value?.trim(),
        startDate = startDate.value,
        endDate = endDate.value.takeUnless { isCurrent.value == true },
        description = description.value?.trim(),
        isCurrent = isCurrent.value == true
    )

    private fun showItem(item: WorkExperienceItem) {
        jobTitle.value = item.jobTitle.orEmpty()
        company.value = item.company.orEmpty()
        description.value = item.description.orEmpty()
        isCurrent.value = item.isCurrent == true
        startDate.value = item.startDate
        endDate.value = item.endDate
    }
}
