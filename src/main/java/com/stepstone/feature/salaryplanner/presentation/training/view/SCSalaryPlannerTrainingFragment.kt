/*
 * Shows the salary planner training screen and moves on to the about-you step once the form is
 * valid. In onCreate the fragment starts watching the view model's validity, passes itself to the
 * view model's selection observer, and hands itself and the view model to the binding utility.
 * onCreateView inflates the layout binding and attaches the same view model to it. Each resume
 * reports a page view.
 */
package com.stepstone.feature.salaryplanner.presentation.training.view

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
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerTrainingBinding
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.presentation.training.viewmodel.SCSalaryPlannerTrainingViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSalaryPlannerTrainingFragment : SCFragment() {

    /**
     * Built lazily, so the first access in onCreate creates it. Being scoped to this fragment, the
     * observers and the layout binding all share one instance.
     */
    private val viewModel: SCSalaryPlannerTrainingViewModel by lazy {
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java))
                .get(SCSalaryPlannerTrainingViewModel::class.java)
    }
    private val trainingNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    private fun observeNavigation() {
        // The fragment is the lifecycle owner, so this lasts for the fragment's lifetime rather
        // than the view's. A null value counts as invalid.
        viewModel.formValidity.observe(this, Observer<Boolean> {
            if (it == true) {
                trainingNavigator.navigateTrainingToAboutYou()
            }
        })
    }

    private fun bindViewModel() {
        viewModel.observeSelections(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is reported again.
        viewModel.trackPageView()
    }

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_salary_planner_training

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
        bindViewModel()
        FragmentBindingUtils.bind(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is set on the binding before root is returned, so layout expressions can
        // read it as soon as the view is attached.
        return with(BindingInflater.inflate<SalaryPlannerTrainingBinding>(this, inflater, container, LayoutIds.sc_fragment_salary_planner_training)) {
            viewModel = this@SCSalaryPlannerTrainingFragment.viewModel
            root
        }
    }
}
