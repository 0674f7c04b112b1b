/*
 * Shows the about-you screen and turns its view model's live data into screen actions. In onCreate
 * it registers observers so that a valid form is submitted, a saved survey leads to the summary
 * screen, and the loading state drives the host activity's progress indicator. onCreateView then
 * inflates the binding and hands it the same view model. A page view is tracked on each resume.
 */
package com.stepstone.feature.salaryplanner.presentation.about.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.databinding.AboutYouBinding
import com.stepstone.feature.salaryplanner.presentation.about.viewmodel.SCSalaryPlannerAboutYouViewModel
import com.stepstone.feature.salaryplanner.presentation.main.view.SCSalaryPlannerActivity
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSalaryPlannerAboutYouFragment : SCFragment() {

    private val viewModel by lazy {
        // Created on first use through the injected factory, so the observers in onCreate and the
        // binding in onCreateView share one view model instance.
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java))
                .get(SCSalaryPlannerAboutYouViewModel::class.java)
    }

    private val navigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    override fun getLayoutResId() = LayoutIds.sc_fragment_salary_planner_about_you

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    private fun observeFormValidity() {
        val function = Observer<Boolean> { isFormValid ->
            if (isFormValid == true) {
                viewModel.submitForm()
            }
        }
        viewModel.formValidity.observe(this, function)
    }

    private fun observeSurveySaved() {
        viewModel.navigationEvent.observe(this, Observer {
            if (it == true) {
                // navigationEvent carries the validator's result after the survey is stored and
                // updated, so only a true value moves on.
                navigator.navigateAboutYouToSummary()
            }
        })
    }

    private fun observeEvents(){
        // The host must be SCSalaryPlannerActivity, otherwise this cast throws when onCreate runs.
        val activity = activity as SCSalaryPlannerActivity
        viewModel.viewState.observe(this, Observer {
            // IdleState matches no branch, so the progress indicator is left untouched.
            if (it === SCSalaryPlannerAboutYouViewModel.ViewState.LoadingState) activity.showDelayedProgress()
            else if (it === SCSalaryPlannerAboutYouViewModel.ViewState.ErrorState
                    || it === SCSalaryPlannerAboutYouViewModel.ViewState.SuccessState) {
                activity.hideProgress()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are tied to the fragment's own lifecycle rather than the view's, so they are
        // registered once per fragment instance, before any view exists.
        observeFormValidity()
        observeSurveySaved()
        observeEvents()
        FragmentBindingUtils.bind(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = BindingInflater.inflate<AboutYouBinding>(
                this, inflater, container, LayoutIds.sc_fragment_salary_planner_about_you
        )
        fragmentBinding.viewModel = viewModel
        return fragmentBinding.root
    }
}
