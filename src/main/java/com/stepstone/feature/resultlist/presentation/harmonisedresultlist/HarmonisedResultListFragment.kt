/*
 * Hosts a job search result list drawn with Compose and sends the user's actions from it to other
 * screens. onCreate reads the entry point from the arguments. onCreateView then resets the view
 * model store, subscribes to the view model's one-off events and sets up the composable, which
 * collects the search criteria and the login flag. Some clicks go straight to the navigator (the
 * what and where pickers, login), while others go through the view model, whose events come back
 * to observeScreenActions and start activities, dialogs or a toast. Picker results return through
 * onActivityResult and are handed to the view model.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.analytics.events2.ApplySource
import app.intents.DialogNavigator
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import app.resultlist.injection.InjectableFragment
import app.search.JobSearchRouter
import strings.StringIds
import tracking.TrackingStringIds
import app.ui.ids.LayoutIds
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator
import toothpick.ktp.delegate.EagerDelegateProvider

class HarmonisedResultListFragment : InjectableFragment() {

    /**
     * Set in onCreate and read by onOrientationUnchanged, so that callback must not run before
     * onCreate or the lateinit read throws.
     */
    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint

    /**
     * Each read builds a new ViewModelProvider, but the provider returns the instance already held
     * in this fragment's store, so all reads between store clears share one view model.
     */
    private val viewModel: HarmonisedResultListViewModel
        get() = ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        ).get(HarmonisedResultListViewModel::class.java)
    /**
     * Used to open login, the search form, both auto-complete pickers and the search alert screen.
     */
    private val navigator: JobSearchResultNavigator by EagerDelegateProvider(
        JobSearchResultNavigator::class.java
    )
    /**
     * Only used to build the dialog shown for the AlertLimitReached event.
     */
    private val alertLimitDialogFactory: DialogNavigator by EagerDelegateProvider(
        DialogNavigator::class.java
    )

    override fun getLayoutResId(): Int = LayoutIds.fragment_harmonised_result_list

    // The screen is rendered by a ComposeView instead of an inflated layout.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the fragment's view model store before the view model is read for this view, so a
        // new view gets a fresh HarmonisedResultListViewModel and not a cached one.
        viewModelStore.clear()
        // Must run after the view exists as far as the lifecycle is concerned, since it observes
        // with viewLifecycleOwner; the view model is created in the store on this first access.
        observeScreenActions()

        return ComposeView(requireContext()).apply {
            setContent {
                HarmonisedResultListScreen(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onOrientationUnchanged() {
        // Null when the fragment has no activity or the activity's intent carries no data URI;
        // tracking gets it as it is.
        val searchDeeplinkUri = activity?.intent?.data
        viewModel.trackSearchResultsPageView(entryPoint, searchDeeplinkUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments
        // Falls back to PlainSearch when there are no arguments or no "entryPoint" parcelable in
        // them.
        entryPoint = arguments?.getParcelable<SCSearchResultsScreenEntryPoint>("entryPoint")
            ?: SCSearchResultsScreenEntryPoint.PlainSearch
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 58 with RESULT_OK and non-null data is handled; cancelled picks are
        // ignored.
        if (requestCode isAutoSuggestResult resultCode && data != null) {
            handleAutoSuggestExtras(data)
        }
    }

    // Collects the view model's state and hands it to the result list composable.
    @Composable
    private fun HarmonisedResultListScreen(viewModel: HarmonisedResultListViewModel) {
        // collectAsState recomposes this function whenever either flow emits a new value.
        val searchCriteria by viewModel.searchCriteria.collectAsState()
        val alertsEnabled by viewModel.loginEvent.collectAsState()

        // The reset is requested during composition, but the value already read here stays true
        // for this pass and is passed on as showAgentCreation below.
        if (alertsEnabled) {
            viewModel.resetLoginEvent()
        }

        // The what field shows the description of the current criterion; taps on what and where
        // open the pickers, whose results come back through onActivityResult.
        JobSearchRouter().makeResultListView(
            screenName = resources.getString(TrackingStringIds.sc_tracking_state_search_results_default),
            what = searchCriteria.what.description,
            where = searchCriteria.where,
            radius = searchCriteria.radius,
            showAgentCreation = alertsEnabled,
            onWhatClicked = { openSearchSettings() },
            onWhereClicked = { openSavedSearch() },
            openJobDetails = { jobAdId -> viewModel.openJobAd(jobAdId) },
            openJobAgentCreation = { viewModel.onCreateJobAgent(it) },
            openLoginWall = { launchLoginFlow() },
        )
    }

    // 58 is the request code of the auto-suggest picker.
    private infix fun Int.isAutoSuggestResult(resultCode: Int): Boolean =
        this == 58 && resultCode == Activity.RESULT_OK

    private fun launchLoginFlow() =
        navigator.openLogin(this, SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromResultList)

    private fun observeScreenActions() {
        val screenActions = viewModel.events
        // Bound to viewLifecycleOwner, so the observer goes away when the view is destroyed and is
        // added again for each new view.
        screenActions.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is HarmonisedResultListViewModel.Event.OpenJobAd ->
                    launchIntent(screenAction.intent)
                is HarmonisedResultListViewModel.Event.OpenJobAgentCreation ->
                    openFromResultList(screenAction.searchId)
                HarmonisedResultListViewModel.Event.OpenSearchResults -> showGenericError()
                HarmonisedResultListViewModel.Event.OpenJobSearch -> navigator.openSearchForm(this)
                HarmonisedResultListViewModel.Event.AlertLimitReached -> showAlertLimitDialog()
            }
        }
    }

    private fun showAlertLimitDialog() = alertLimitDialogFactory.create(requireActivity(), null).show()

    private fun handleAutoSuggestExtras(intent: Intent) {
        // A missing extra or one of another type casts to null here and below, and then the result
        // is dropped.
        val selectedItem = intent.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        val componentType = intent.getParcelableExtra<Parcelable>("componentType") as? SCAutoCompleteType
        // The radius defaults to -1 when the extra is absent and is passed on as it is.
        val resultRadius = intent.getIntExtra("autoSuggestRadius", -1)

        if (componentType != null && selectedItem != null) {
            viewModel.onAutoCompleteSelected(componentType, selectedItem, resultRadius)
        }
    }

    private fun launchIntent(value: Intent) {
        // Started with a plain startActivity, so nothing comes back to onActivityResult from it.
        requireContext().startActivity(value)
    }

    private fun openSearchSettings() {
        val sCActivity = getSCActivity()
        // The current criteria value becomes the starting value of the picker.
        val currentWhatParameterValue = viewModel.searchCriteria.value.what
        navigator.openWhatAutoComplete(this, sCActivity, currentWhatParameterValue)
    }

    private fun openSavedSearch() {
        val sCActivity = getSCActivity()
        val currentWhereParameterValue = viewModel.searchCriteria.value.where
        // The where string is wrapped in an AutoSuggestModel because the search picker takes that
        // type.
        val autoSuggestModel = AutoSuggestModel(currentWhereParameterValue)
        navigator.openSearchAutoComplete(this, sCActivity, autoSuggestModel)
    }

    private fun showGenericError() {
        Toast.makeText(
            requireContext(),
            StringIds.generic_alert_something_wrong_try_again,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Receives the searchId of an OpenJobAgentCreation event and passes it as the second argument,
     * with FROM_RESULT_LIST as the apply source.
     */
    private fun openFromResultList(matchesLimit: Int) =
        navigator.openSearchAlert(this, matchesLimit, ApplySource.FROM_RESULT_LIST)
}
