/*
 * Runs the current-job step of the salary planner questionnaire. It inflates a data-bound layout
 * backed by a view model, shows or hides the weekly-hours field according to the type-of-work
 * answer, and validates hours as the user types. The continue observer is set up in onCreate and
 * uses the fragment's own lifecycle. The type-of-work observer is set up in onViewCreated and uses
 * the view lifecycle, so it stops along with the views it changes. When validationState becomes
 * true, the fragment navigates to the salary step and asks the view model to save the current job;
 * on a first visit it also routes to the explanation sheet.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.base.ui.form.error.ErrorDisplayHelper
import textinput.createWatcher
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerBinding
import com.stepstone.feature.salaryplanner.domain.questions.currentjob.answers.TypeOfWork
import com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel.SCSalaryPlannerCurrentJobViewModel
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSalaryPlannerCurrentJobFragment : SCFragment() {
    /**
     * Created on first access, which is observeContinue in onCreate; the provider scopes it to
     * this fragment, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java))
            .get(SCSalaryPlannerCurrentJobViewModel::class.java)
    }
    private val salaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    @LayoutRes
    override fun getLayoutResId() = LayoutIds.sc_fragment_salary_planner_current_job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both run before onCreateView, so neither may look up views; that is why observeContinue
        // uses the fragment itself as lifecycle owner.
        observeContinue()
        showIntroIfNew()

        FragmentBindingUtils.bind(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingInflater.inflate<SalaryPlannerBinding>(
            this,
            inflater,
            container,
            LayoutIds.sc_fragment_salary_planner_current_job
        )

        // Hands the view model to the data-binding layout so its binding expressions can refer to
        // it.
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit of the hours field reruns validation, so the error under the field follows
        // the current text.
        requireView().findViewById<TextInputEditText>(ResourceIds.currentJobHoursPerWeekInput).addTextChangedListener(
            createWatcher { validateHoursInput() }
        )
        observeTypeOfWork()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeTypeOfWork() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view; after the view is
        // recreated, LiveData redelivers the latest answer and visibility is applied again.
        viewModel.currentJobState.getTypeOfWorkAnswer().observe(viewLifecycleOwner, Observer {
            when (it) {
                TypeOfWork.HoursRequired -> ViewUtils.show(requireView().findViewById<Group>(ResourceIds.currentJobHoursPerWeekGroup))
                TypeOfWork.Unsupported -> handleUnsupportedEmployment()
                TypeOfWork.HoursNotRequired -> {
                    ViewUtils.hide(requireView().findViewById<Group>(ResourceIds.currentJobHoursPerWeekGroup))
                    // Hiding alone would keep a typed value and its error, so the field is emptied
                    // too.
                    clearHoursInput()
                }
                null -> Unit
            }
        })
    }

    /**
     * Rejects the chosen answer: after showing the dialog, it resets the radio selection and
     * clears hours, so the form is left with no type of work.
     */
    private fun handleUnsupportedEmployment() {
        showUnsupportedDialog()
        ViewUtils.hide(requireView().findViewById<Group>(ResourceIds.currentJobHoursPerWeekGroup))

        requireView().findViewById<SCSalaryPlannerRadioGroup>(ResourceIds.currentJobTypeOfWorkAnswers).clearAnswer()
        clearHoursInput()
    }

    private fun clearHoursInput() {
        val hoursLayout = requireView().findViewById<TextInputLayout>(ResourceIds.currentJobHoursPerWeekLayout)
        ErrorDisplayHelper.clearError(hoursLayout)
        hoursLayout.editText?.text?.clear()
    }

    // The explanation sheet is skipped when the questionnaire is resumed
    private fun showIntroIfNew() {
        // Missing arguments or a missing key give null, which also counts as a new questionnaire.
        if (arguments?.getBoolean("SalaryPlannerQuestionnaireContinued") != true) {
            showExplanationSheet()
        }
    }

    private fun observeContinue() {
        // Only a true value moves on; false or null keep the user on this step. Navigation is
        // requested before the save call.
        viewModel.validationState.observe(this, {
            if (it == true) {
                salaryPlannerNavigator.navigateCurrentJobToSalary()
                viewModel.saveCurrentJob()
            }
        })
    }

    private fun showExplanationSheet() = viewModel.showExplanationSheetOnce {
        salaryPlannerNavigator.navigateCurrentJobToExplanationSheet()
    }

    private fun showUnsupportedDialog() {
        // With no context the fragment is detached and no dialog is shown; the null neutral-button
        // listener just lets the button close the dialog.
        AlertDialog.Builder(context ?: return).apply {
            setTitle(SalaryPlannerStringIds.survey_question_employment_type)
            setNeutralButton(SalaryPlannerStringIds.sc_btn_alert_ok, null)
            setMessage(SalaryPlannerStringIds.error_unsupported_employment_status)
            create().show()
        }
    }

    private fun validateHoursInput() {
        requireView().findViewById<TextInputLayout>(ResourceIds.currentJobHoursPerWeekLayout).apply {
            // The raw text goes to the view model first and the validation is read back
            // afterwards; only a MessageState supplies error text, and any other state passes null
            // to showError.
            viewModel.updateHours(editText?.text.toString())
            viewModel.salaryState.getCurrentValidation().let { validationState ->
                ErrorDisplayHelper.showError(
                    this,
                    (validationState as? ValidationState.MessageState)?.let { getString(it.messageResId) }
                )
            }
        }
    }

    private class ValidationStatePredicate(private val validationState: ValidationState) : (TextInputLayout) -> Boolean {
        override fun invoke(layout: TextInputLayout): Boolean = matchesState(layout)

        fun matchesState(layout: TextInputLayout) = validationState == ValidationState.ValidStates
    }
}
