/*
 * Shows the salary summary screen through a data-bound layout whose view model comes from the
 * injected factory. Once the view exists, the fragment wires the reset button and several
 * observers. Each summaryState value is routed back into the view model's update methods, and
 * navigation events open the search screen. The location and job spinners subscribe to typed input
 * in onResume and are disposed in onPause, so searches run only while the screen is resumed. Reset
 * always goes through a confirmation dialog before refreshSummary is called.
 */
package com.stepstone.feature.salaryplanner.presentation.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.fragment.SCFragment
import util.exhaustive
import app.intents.SearchNavigator
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.R
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.databinding.FragmentSalaryPlannerSummaryBinding
import com.stepstone.feature.salaryplanner.presentation.summary.viewmodel.SCSalaryPlannerSummaryViewModel
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils

import toothpick.ktp.delegate.EagerDelegateProvider

@Suppress("TooManyFunctions")
class SCSalaryPlannerSummaryFragment : SCFragment() {

    /**
     * Init view model
     */
    private val viewModel: SCSalaryPlannerSummaryViewModel by lazy {
        // Scoping to this fragment keeps one view model across view recreations, and lazy creates
        // it on first access, which happens in onCreate.
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java))
            .get(SCSalaryPlannerSummaryViewModel::class.java)
    }

    /**
     * Creates the intent that opens the search results screen
     */
    private val searchNavigator: SearchNavigator by EagerDelegateProvider(SearchNavigator::class.java)

    /**
     * This is the same layout that onCreateView inflates through BindingInflater.
     */
    override fun getLayoutResId(): Int = R.layout.sc_fragment_salary_planner_summary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching viewModel here creates it before any view exists.
        FragmentBindingUtils.bind(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is given the view model so that layout expressions can read it, and its root
        // becomes the fragment's view.
        val binding = BindingInflater.inflate<FragmentSalaryPlannerSummaryBinding>(this, inflater, container, R.layout.sc_fragment_salary_planner_summary)
        with(binding) {
            viewModel = this@SCSalaryPlannerSummaryFragment.viewModel
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A click only opens the confirmation dialog, and the reset itself waits for the positive
        // button.
        requireView().findViewById<MaterialButton>(R.id.summaryResetButton).setOnClickListener {
            showResetDialog()
        }
        // Both calls observe with viewLifecycleOwner, which is why they run here rather than in
        // onCreate.
        bindViewModel()
        observeNavigation()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with observeInput in onResume, so each resume starts a fresh subscription
        // after the previous one was disposed.
        requireView().findViewById<SCSalaryPlannerInputSpinner>(R.id.summaryFormLocationInput).dispose()
        requireView().findViewById<SCSalaryPlannerInputSpinner>(R.id.summaryFormJobInput).dispose()
    }

    override fun onResume() {
        super.onResume()
        // The page view is tracked on every resume, so returning to the screen counts again.
        viewModel.trackPageView()
        // Text typed into the location spinner is forwarded to searchLocations, and job input goes
        // to searchJobTitles below.
        requireView().findViewById<SCSalaryPlannerInputSpinner>(R.id.summaryFormLocationInput).observeInput {
            viewModel.searchLocations(it)
        }
        requireView().findViewById<SCSalaryPlannerInputSpinner>(R.id.summaryFormJobInput).observeInput {
            viewModel.searchJobTitles(it)
        }
    }

    private fun bindViewModel() {
        with(viewModel) {
            observeJobAndLocation(this)
            observeCriteria(this)
        }
    }

    /**
     * The view model's own state is fed back into its update methods, with the fragment acting as
     * the link between them.
     */
    private fun observeJobAndLocation(viewModel: SCSalaryPlannerSummaryViewModel) {
        with(viewModel.summaryState) {
            jobTitle.observe(viewLifecycleOwner, Observer {
                viewModel.updateJobTitle(it)
            })
            location.observe(viewLifecycleOwner, Observer {
                viewModel.updateLocation(it)
            })
        }
    }

    /**
     * Each criterion is paired with its AnswerType; for example, managementLevel updates with
     * AnswerType.Management.
     */
    private fun observeCriteria(viewModel: SCSalaryPlannerSummaryViewModel) {
        with(viewModel.summaryState) {
            companySize.observe(viewLifecycleOwner, Observer {
                viewModel.updateAnswer(it, AnswerType.CompanySize)
            })
            industry.observe(viewLifecycleOwner, Observer {
                viewModel.updateAnswer(it, AnswerType.Industry)
            })
            experience.observe(viewLifecycleOwner, Observer {
                viewModel.updateAnswer(it, AnswerType.Experience)
            })
            managementLevel.observe(viewLifecycleOwner, Observer {
                viewModel.updateAnswer(it, AnswerType.Management)
            })
            managerialResponsibility.observe(viewLifecycleOwner, Observer {
                viewModel.updateAnswer(it, AnswerType.ManagerialResponsibility)
            })
        }
    }

    private fun observeNavigation() {
        // Uses viewLifecycleOwner, so the observer is removed with the view; onViewCreated calls
        // this each time the view is created.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            // Because of exhaustive, the when is used as an expression, so a new ViewEvent subtype
            // needs a branch here.
            when (it) {
                is SCSalaryPlannerSummaryViewModel.ViewEvent.PositionEvent -> launchScreen(it.position)
            }.exhaustive
        })
    }

    private fun showResetDialog() {
        // Without an attached context, no dialog is shown and the click does nothing.
        context?.let {
            // The positive button calls refreshSummary, and the negative button only dismisses the
            // dialog.
            AlertDialog.Builder(it)
                .setTitle(R.string.reset_values_alert_title)
                .setMessage(R.string.reset_values_alert_text)
                .setPositiveButton(
                    R.string.reset_values_alert_button
                ) { _, _ -> viewModel.refreshSummary() }
                .setNegativeButton(R.string.generic_cancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * position is the id of the saved search the search results screen loads.
     */
    private fun launchScreen(position: Int) = requireContext()
        .let { context ->
            startActivity(searchNavigator.createSearchIntent(context, position))
        }
}
