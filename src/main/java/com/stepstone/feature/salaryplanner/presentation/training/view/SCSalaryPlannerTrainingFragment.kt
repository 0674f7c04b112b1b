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

    private val viewModel: SCSalaryPlannerTrainingViewModel by lazy {
        // The view model is created lazily on first use and is scoped to this fragment.
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java))
                .get(SCSalaryPlannerTrainingViewModel::class.java)
    }
    private val trainingNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    private fun observeViewModel() {
        viewModel.run {
            // These observers form a reset cascade. A change to personal details clears
            // qualification and field of study, a field of study change clears the university, and
            // a university change may clear the type of study.
            personalDetails.changes().observe(this@SCSalaryPlannerTrainingFragment, ResetStateObserver(this))
            fieldOfStudyState.selectionChanges().observe(this@SCSalaryPlannerTrainingFragment, AvailabilityObserver(this))
            universityState.selectionChanges().observe(this@SCSalaryPlannerTrainingFragment, TrainingStateObserver(this, this@SCSalaryPlannerTrainingFragment))
        }
    }

    private fun observeNavigation() {
        // Navigation happens only on true, so false or null validity keeps the user on this
        // screen.
        viewModel.formValidity.observe(this, Observer<Boolean> {
            if (it == true) {
                trainingNavigator.navigateTrainingToAboutYou()
            }
        })
    }

    private fun bindViewModel() {
        viewModel.observeSelections(this)
    }

    override fun onViewAppeared() {
        viewModel.trackPageView()
    }

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_salary_planner_training

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner for these registrations, so they last until the
        // fragment is destroyed rather than its view. Registering them in onCreate means each is
        // added only once.
        observeNavigation()
        bindViewModel()
        observeViewModel()
        FragmentBindingUtils.attach(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(BindingInflater.inflate<SalaryPlannerTrainingBinding>(this, inflater, container, LayoutIds.sc_fragment_salary_planner_training)) {
            // The binding receives the same view model instance the observers use.
            viewModel = this@SCSalaryPlannerTrainingFragment.viewModel
            root
        }
    }

    private class TrainingStateObserver(private val model: SCSalaryPlannerTrainingViewModel,
                                        private val fragment: SCSalaryPlannerTrainingFragment)
        : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            // The type of study is cleared only while a university is selected. The loading flag
            // is raised on every university change either way.
            if (fragment.viewModel.universityState.isSelected()) {
                model.typeOfStudyState.reset()
            }
            fragment.initModel(model)
        }
    }

    private class ResetStateObserver(private val model: SCSalaryPlannerTrainingViewModel) : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            model.run {
                qualificationState.reset()
                fieldOfStudyState.reset()
            }

        }
    }


    private class AvailabilityObserver(private val model: SCSalaryPlannerTrainingViewModel) : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            model.universityState.reset()
        }
    }


    // Sets the loading flag unless it is already set.
    private fun initModel(model: SCSalaryPlannerTrainingViewModel) = with(model) {
        // The !! throws if loading has no value yet. A false value is switched to true, and an
        // existing true is left untouched.
        if (loading.value!! == false) {
            loading.value = true
        }
    }

}
