/*
 * Starts the work experience screens from the hosting activity: company and job title
 * autocomplete, the build screen for new or edited entries, a month and year date picker, and
 * empty or error placeholders in the fragment container. Each screen is started for a result with
 * its own request code from the companion object, and the activity uses that code to tell the
 * returning results apart.
 */
package com.stepstone.feature.workexperience.navigation

import android.content.Intent
import app.intents.AutoSuggestNavigator
import app.listing2.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity
import dateform.DateComponentMapper
import dateform.ExperienceDateFormModel
import datepicker.DatePickerDialog
import javax.inject.Singleton
import resources.R
import di.ProfileScope
import toothpick.InjectConstructor
import ui.error.ErrorConfig
import ui.error.ErrorScreenFragment

@Singleton
@ProfileScope
@InjectConstructor
class WorkExperienceNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoSuggestNavigator,
    private val fragmentUtil: SCFragmentUtil
) {

    fun openCompanyAutoComplete(text: String) =
        launchAutoComplete(text, companyAutoCompleteParams)

    fun openJobTitleAutoComplete(text: String) =
        launchAutoComplete(text, jobTitleAutoCompleteParams)

    /**
     * Unlike the edit flow, no extra is attached, and the result comes back with code 49.
     */
    fun openBuildWorkExperience() {
        val intent = Intent(activity, BuildWorkExperienceActivity::class.java)
        activity.startActivityForResult(intent, REQUEST_ID_BUILD_WORK_EXPERIENCE_NEW)
    }

    /**
     * The selected, minimum and maximum dates are each converted by DateComponentMapper before
     * they reach the dialog, and the chosen month and year go to the listener. The dialog is shown
     * with a null tag, so it cannot be found by tag later.
     */
    fun showDatePickerDialog(model: ExperienceDateFormModel,
                             listener: (month: Int, year: Int) -> Unit) {
        DatePickerDialog.newInstance(
            DateComponentMapper.map(model.selectedDate),
            DateComponentMapper.map(model.minDate),
            DateComponentMapper.map(model.maxDate)
        ).apply {
            setOnDateSetListener(listener)
        }.show(activity.supportFragmentManager, null)
    }

    /**
     * The model travels as the work_experience_to_edit extra, and the result comes back with code
     * 48.
     */
    fun openEditWorkExperience(workExperience: WorkExperienceModel) {
        val intent = Intent(activity, BuildWorkExperienceActivity::class.java).apply {
            putExtra("work_experience_to_edit", workExperience)
        }
        activity.startActivityForResult(intent, REQUEST_ID_BUILD_WORK_EXPERIENCE_EDIT)
    }

    /**
     * Both placeholder states use the same container and differ only in the message: the empty
     * state passes its own string, and the error state uses the GenericError default.
     */
    fun showEmptyState() {
        fragmentUtil
            .replaceFragment(
                fragmentManager = activity.supportFragmentManager,
                fragment = ErrorScreenFragment.newInstance(ErrorConfig.GenericError(message = R.string.profile_work_experience_empty)),
                fragmentContainerId = R.id.workExperienceFragmentContainer,
                false
            )
    }

    fun showErrorState() {
        fragmentUtil
            .replaceFragment(
                fragmentManager = activity.supportFragmentManager,
                fragment = ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
                fragmentContainerId = R.id.workExperienceFragmentContainer,
                false
            )
    }

    /**
     * Builds the autocomplete intent from the current text as the initial query and from the
     * params' type and hint, then starts it with the params' request code.
     */
    private fun launchAutoComplete(query: String, params: Params) {
        val intent = autoCompleteIntentFactory.createAutoSuggestIntent(
            context = activity,
            componentType = params.componentType,
            autoSuggestModel = AutoSuggestModel(query),
            autoSuggestHintResourceId = params.autoSuggestHintResourceId
        )
        activity.startActivityForResult(intent, params.requestCode)
    }

    /**
     * A getter, so a new Params is built on each access; the company and job title sets differ in
     * type, hint and request code.
     */
    private val companyAutoCompleteParams: Params
        get() = Params(
            componentType = SCAutoCompleteType.Company,
            autoSuggestHintResourceId = R.string.profile_work_experience_add_experience_company_name,
            requestCode = REQUEST_ID_AUTOCOMPLETE_COMPANY
        )

    private val jobTitleAutoCompleteParams: Params
        get() = Params(
            componentType = SCAutoCompleteType.JobTittle,
            autoSuggestHintResourceId = R.string.profile_work_experience_add_experience_job_title,
            requestCode = REQUEST_ID_AUTOCOMPLETE_JOB_TITLE
        )

    data class Params(
        val componentType: SCAutoCompleteType,
        val autoSuggestHintResourceId: Int,
        val requestCode: Int
    )

    companion object {
        const val REQUEST_ID_BUILD_WORK_EXPERIENCE_NEW = 49
        const val REQUEST_ID_BUILD_WORK_EXPERIENCE_EDIT = 48
        const val REQUEST_ID_AUTOCOMPLETE_COMPANY = 47
        const val REQUEST_ID_AUTOCOMPLETE_JOB_TITLE = 46
    }
}
