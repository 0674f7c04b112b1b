/*
 * Screen for adding or editing one work experience entry. It reads the entry to edit and a screen
 * type from the intent extras, gets a BuildWorkExperienceViewModel keyed by that screen type and
 * binds it to the layout. The view model's one-off events become navigation: autocomplete screens,
 * date pickers, hiding the keyboard, or finishing with RESULT_OK after a save. Autocomplete picks
 * return through onActivityResult and date picks through picker callbacks, and both are passed
 * back to the view model. Back presses go through a callback that asks before unsaved changes are
 * dropped.
 */
package com.stepstone.feature.workexperience.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.listing2.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator
import databinding.ActivityBuildWorkExperienceBinding
import dialog.DiscardChangesDialogFactory
import javax.inject.Inject
import injection.ServiceLocator
import presentation.MonthYear
import util.exhaustive
import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel

class BuildWorkExperienceActivity : SCActivity() {

    companion object {
        private const val WORK_EXPERIENCE_TO_EDIT = "work_experience_to_edit"
        private const val SCREEN_TYPE = "screenType"
        private const val WORK_EXPERIENCE_FOR_PROFILE = "workExperienceForProfile"
    }

    @Inject
    lateinit var navigator: WorkExperienceNavigator

    /**
     * The screen type is the key, so each screen type gets its own view model instance from the
     * provider.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(KeyedViewModelFactory::class.java, this))
                .get(screenType, BuildWorkExperienceViewModel::class.java)
    }

    private val workExperienceToEdit: WorkExperienceModel? by lazy {
        intent?.extras?.get(WORK_EXPERIENCE_TO_EDIT) as? WorkExperienceModel
    }

    /**
     * Falls back to the profile screen type when the extra is missing or is not a String.
     */
    private val screenType by lazy {
        (intent?.extras?.get(SCREEN_TYPE) as? String) ?: WORK_EXPERIENCE_FOR_PROFILE
    }

    /**
     * With unsaved changes, a discard dialog is shown whose confirm action discards and finishes.
     * Otherwise the callback disables itself before re-dispatching the back press, so the default
     * handling runs instead of coming back here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.hasUnsavedChanges()) DiscardChangesDialogFactory.create(this@BuildWorkExperienceActivity) {
                viewModel.discardChanges()
                finish()
            }.show()
            else {
                isEnabled = false
                this@BuildWorkExperienceActivity.onBackPressed()
            }
        }
    }

    /**
     * The date picker callbacks add one to the month before building MonthYear, so a reported
     * month of 2 becomes MonthYear(3, year). The exhaustive call makes the when cover every event
     * type.
     */
    private val resultObserver = Observer<BuildWorkExperienceViewModel.Event> {
        when (it) {
            is BuildWorkExperienceViewModel.Event.OpenJobTitleAutoComplete -> navigator.openJobTitleAutoComplete(it.text)
            is BuildWorkExperienceViewModel.Event.OpenCompanyAutoComplete -> navigator.openCompanyAutoComplete(it.text)
            is BuildWorkExperienceViewModel.Event.ShowStartDatePicker -> navigator.showDatePickerDialog(it.date) { month, year ->
                viewModel.onStartDateSelected(MonthYear(month + 1, year))
            }
            is BuildWorkExperienceViewModel.Event.ShowEndDatePicker -> navigator.showDatePickerDialog(it.date) { month, year ->
                viewModel.onEndDateSelected(MonthYear(month + 1, year))
            }
            BuildWorkExperienceViewModel.Event.Saved -> {
                // RESULT_OK tells the caller that an entry was saved before the screen closes.
                setResult(RESULT_OK)
                finish()
            }
            // Uses the decor view when nothing has focus, because currentFocus can be null.
            BuildWorkExperienceViewModel.Event.HideKeyboard -> ViewUtils.hideKeyboard(currentFocus ?: window.decorView)
        }.exhaustive
    }

    fun onSaveClicked() {
        viewModel.save()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBuildWorkExperienceBinding.inflate(layoutInflater).run {
            lifecycleOwner = this@BuildWorkExperienceActivity
            vm = viewModel; setContentView(root)
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Receives null when no entry was passed in the intent.
        viewModel.setUp(workExperienceToEdit)
        viewModel.events.observe(this, resultObserver)
        viewModel.title.observe(this) {
            setTitle(it)
        }
    }

    /**
     * Autocomplete picks come back through the deprecated activity-result API, so its warning is
     * suppressed.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, missing data, or an extra that is not an AutoSuggestModel is ignored
        // without any message.
        if (resultCode == RESULT_OK) {
            data?.let { intentData ->
                if (intentData.hasExtra("autoSuggestItem")) {
                    (intentData.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel)?.let { result ->
                        when (requestCode) {
                            // The navigator's job title code feeds the job title and its company
                            // code the company. Any other code is ignored.
                            WorkExperienceNavigator.REQUEST_ID_AUTOCOMPLETE_JOB_TITLE -> viewModel.onJobTitleSelected(result.description)
                            WorkExperienceNavigator.REQUEST_ID_AUTOCOMPLETE_COMPANY -> viewModel.onCompanySelected(result.description)
                        }
                    }
                }
            }
        }
    }
}
