/*
 * First screen of the salary planner flow; it routes the user on from the view model's survey
 * availability. The observer is registered in onCreate with the fragment as lifecycle owner, and
 * the view model is then bound to the layout through FragmentBindingUtils. The navigator performs
 * the actual transitions.
 */
package com.stepstone.feature.salaryplanner.presentation.main.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import com.stepstone.feature.salaryplanner.presentation.main.viewmodel.SCSalaryPlannerEntryFragmentViewModel
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import toothpick.ktp.delegate.EagerDelegateProvider

internal class SCSalaryPlannerEntryFragment : SCFragment() {

    private val viewModelLazy = lazy { provideViewModel() }

    private val viewModel: SCSalaryPlannerEntryFragmentViewModel by viewModelLazy

    /**
     * Obtained through Toothpick's EagerDelegateProvider rather than the view model factory.
     */
    private val navigator: SCSalaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_salary_planner_entry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True goes to the summary, false to the welcome screen, and a null value causes no
        // navigation.
        viewModel.surveyAvailability.observe(this, Observer<Boolean> { newAvailability ->
            when (newAvailability) {
                true -> navigator.navigateEntryToSummary()
                false -> navigator.navigateEntryToWelcome()
                else -> Unit
            }
        })
        FragmentBindingUtils.bind(this, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun provideViewModel(): SCSalaryPlannerEntryFragmentViewModel {
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        return ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java)).get(SCSalaryPlannerEntryFragmentViewModel::class.java)
    }
}
