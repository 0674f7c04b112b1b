/*
 * Shows the salary question of the planner, validates its two inputs as the user types and moves
 * on to the experience question once the view model reports the page valid. onCreate wires
 * navigation and binding before the view exists, onCreateView inflates a data-binding layout with
 * the view model attached, and onViewCreated adds text watchers. Each watcher copies its field's
 * text into the matching form in the view model, runs that form's validation and then shows or
 * clears the error on the enclosing layout.
 */
package com.stepstone.feature.salaryplanner.presentation.salary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import textinput.createWatcher
import com.stepstone.base.ui.view.extension.showError
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import com.stepstone.feature.salaryplanner.databinding.SalaryFragmentBinding
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.presentation.salary.viewmodel.SCSalaryPlannerSalaryViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSalaryPlannerSalaryFragment : SCFragment() {

    /**
     * Created on first access, which is observeNavigation in onCreate. It comes through the
     * injected factory, so it is scoped to this fragment and, as with any ViewModelProvider,
     * survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java)).get(SCSalaryPlannerSalaryViewModel::class.java)
    }

    private val salaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    override fun getLayoutResId() = LayoutIds.sc_fragment_salary_planner_salary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(ResourceIds.salaryVariablesInput)
            .addTextChangedListener(createWatcher { validateSalaryVariables() })
        requireView().findViewById<TextInputEditText>(ResourceIds.salaryInput)
            .addTextChangedListener(createWatcher { validateSalary() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the next question also records
        // a page view.
        viewModel.trackPageView()
    }

    private fun validateSalaryVariables() {
        val salaryVariablesLayout = requireView().findViewById<TextInputLayout>(ResourceIds.salaryVariablesLayout)
        // Text goes into the form before validate runs, and the state is read only after it, so
        // the error shown follows the current field contents.
        viewModel.salaryVariablesForm.text.value = salaryVariablesLayout.editText?.text.toString()
        viewModel.salaryVariablesForm.validate()
        val validationState = viewModel.salaryVariablesForm.state
        // Only a message state shows text here; any other state clears it so no old text lingers.
        salaryVariablesLayout.showError(if (validationState is ValidationState.MessageState) getString(validationState.messageResId) else null)
    }

    private fun validateSalary() {
        val salaryLayout = requireView().findViewById<TextInputLayout>(ResourceIds.salaryLayout)
        viewModel.salaryForm.text.value = salaryLayout.editText?.text.toString()
        viewModel.salaryForm.validate()
        val validationState = viewModel.salaryForm.state
        salaryLayout.showError(if (validationState is ValidationState.MessageState) getString(validationState.messageResId) else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
        FragmentBindingUtils.bind(this, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return BindingInflater.inflate<SalaryFragmentBinding>(
            fragment = this,
            layoutInflater = inflater,
            container = container,
            layoutResourceId = getLayoutResId()
        ).apply {
            vm = viewModel
        }.root
    }

    private fun observeNavigation() {
        // Observed with the fragment, not its view, as lifecycle owner; null or false leave the
        // user on this screen, and only true triggers navigateSalaryToExperience.
        viewModel.validityState.observe(this, Observer {
            if (it == true) salaryPlannerNavigator.navigateSalaryToExperience()
        })
    }
}
