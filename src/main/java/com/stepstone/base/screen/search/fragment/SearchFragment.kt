/*
 * Hosts the search screen: a search form above a list of recent searches and fixed extra rows,
 * driven by a state presenter through setState. onFragmentActivityCreated sets things up: it
 * builds the list adapter, connects the form to this fragment, enters SCLoadRecentSearchesState
 * and registers a local receiver for language changes. cancelViewTasks dismisses the state and
 * unregisters that receiver. Searches start from a list click, the keyboard action or a deep link,
 * and each path ends in SCPrepareSearchState. Activity results are routed by request code to the
 * form, the current state or a reload of recent searches, and later resumes also reload them.
 */
package com.stepstone.base.screen.search.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.listing2.AutoSuggestModel
import app.bindings.SearchEditorListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.fragment.adapter.RecentSearchViewType
import com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener
import com.stepstone.base.screen.search.fragment.state.BaseSearchState
import com.stepstone.base.screen.search.fragment.state.DismissSearchState
import com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState
import com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState
import com.stepstone.base.util.message.SCToastUtil
import app.contract.DeepLinkRouter
import app.databinding.SearchFragmentBinding
import app.fragments.CountryListingNavigator
import javax.inject.Inject
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.data.repository.SearchTracker
import app.resources.LayoutIds
import app.strings.StringIds

class SearchFragment :  ToolbarFragment<BaseSearchState>(),
    SearchItemListener,
    SearchEditorListener {

    /**
     * Set in onCreateView; requireBinding throws IllegalArgumentException if read while this is
     * null.
     */
    private var binding: SearchFragmentBinding? = null
    private lateinit var recyclerView: SCRecyclerView
    private var searchListAdapter: SCSearchListAdapter? = null
    /**
     * The first onResume only sets this flag, so it skips the reload. onActivityResult clears it,
     * so the resume that follows a result does not reload either.
     */
    private var resumedOnce: Boolean = false
    private val requireBinding get() = requireNotNull(binding)

    override fun getLayoutResId() = LayoutIds.sc_fragment_search

    /**
     * Written by startSearch just before SCPrepareSearchState is entered; outside code can only
     * read it.
     */
    var searchSource: String? = null
        private set

    /**
     * Read from the form on every access, so it reflects the fields as they are now rather than a
     * cached copy.
     */
    val searchCriteria: SearchCriteriaModel
        get() = requireBinding.searchFormComponent.getSearchCriteriaModel()

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var deepLinkingUtil: DeepLinkRouter

    @Inject
    lateinit var pageViewTrackingRepository: SearchTracker

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    @Inject
    lateinit var settingsFragmentProvider: CountryListingNavigator

    @Inject
    lateinit var toastUtil: SCToastUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = requireBinding.searchList
    }

    override fun onOrientationUnchanged() = pageViewTrackingRepository.trackSearchOpened()

    /**
     * The adapter starts with an empty list, and recent searches arrive later through
     * updateResults. The form is connected only after the list is in place.
     */
    private fun setupList(activity: SCActivity, savedInstanceState: Bundle?) {
        searchListAdapter = SCSearchListAdapter(activity, mutableListOf<SavedSearch>(), this, buildRecentSearchTypes())
        recyclerView.isNestedScrollingEnabled = false

        val mLayoutManager = LinearLayoutManager(getSCActivity())

        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = searchListAdapter

        initPresenter(savedInstanceState)
    }

    /**
     * Makes this fragment the form's listener and lets the form restore its own fields from the
     * bundle, which is null on first creation.
     */
    private fun initPresenter(savedInstanceState: Bundle?) {
        requireBinding.searchFormComponent.setContainer(this)
        requireBinding.searchFormComponent.restoreState(savedInstanceState)
    }

    /**
     * Returns the fixed row types in display order: button, language change, space. With the
     * language picker disabled, the language row is removed and two entries remain.
     */
    private fun buildRecentSearchTypes(): ArrayList<RecentSearchViewType> {
        val stateList: ArrayList<RecentSearchViewType> = arrayListOf(
                RecentSearchViewType.RECENT_SEARCH_BUTTON,
                RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE,
                RecentSearchViewType.RECENT_SEARCH_SPACE
        )

        if (!configRepository.isLanguagePickerEnabled()) {
            stateList.removeAt(stateList.indexOf(RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE))
        }

        return stateList
    }

    /**
     * Each broadcast only refreshes the language row. The receiver is registered in
     * onFragmentActivityCreated and unregistered in cancelViewTasks.
     */
    private val languageChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateLanguageItem()
        }
    }

    private fun registerLanguageReceiver() = LocalBroadcastManager.getInstance(getSCActivity()).registerReceiver(languageChangedReceiver, IntentFilter().apply {
        addAction("com.stepstone.base.LANGUAGE_CHANGED_EVENT")
    })

    /**
     * Stores the current criteria under "currentSearch" and lets the form add its own keys to the
     * same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveSearchState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun saveSearchState(outState: Bundle) {
        outState.putSerializable(BUNDLE_CURRENT_SEARCH, searchCriteria)
        requireBinding.searchFormComponent.saveState(outState)
    }

    private fun updateLanguageItem() {
        // The position is recomputed from a freshly built row list, so it follows the same config
        // check as the adapter. For example, it is index 1 when the language picker is enabled.
        val updatePosition = buildRecentSearchTypes().indexOf(RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE)
        searchListAdapter?.notifyItemChanged(updatePosition)
    }

    private fun showUnsupportedLocation(locationName: String) {
        val unsupportedLocations = resources.getString(StringIds.error_unsupported_location, locationName)
        toastUtil.showToast(unsupportedLocations, Toast.LENGTH_LONG)
    }

    /**
     * With the locations list enabled and a non-empty name, a known name replaces the criteria's
     * location filter and an unknown one shows a toast, while an empty name changes nothing. With
     * the list disabled, the raw name goes into where unchanged.
     */
    private fun applyLocationCriteria(criteria: SearchCriteriaModel, locationName: String, locationCriteria: List<CriterionEntry>) {
        if (configRepository.isLocationsListEnabled()) {
            if (!TextUtils.isEmpty(locationName)) {
                val filtredLocations = matchLocations(listOf(locationName), locationCriteria)
                if (filtredLocations.isNotEmpty()) {
                    criteria.replaceLocationCriteria(SearchFilter.fromFilterItemDataList(filtredLocations))
                } else {
                    showUnsupportedLocation(locationName)
                }
            }
        } else {
            criteria.where = locationName
        }
    }

    /**
     * Matches by exact title. Unknown names are logged and dropped, so names ["A", "B"] with only
     * A available yield one entry.
     */
    private fun matchLocations(
        locationNames: List<String>,
        availableLocations: List<CriterionEntry>
    ): List<CriterionEntry> {
        val locationsByName = availableLocations.associateBy { it.title }
        return locationNames.mapNotNull { locationName ->
            val location = locationsByName[locationName]
            if (location == null) {
                trackerManager.log("SCSearchFragment#fetchLocationCriteria, not supported location name : $locationName")
            }
            location
        }
    }

    /**
     * Works like matchLocations but is keyed by value. Every path segment is tried as a sector id,
     * so segments that are not ids are logged and skipped. If several entries share a value,
     * associateBy keeps the last one.
     */
    private fun matchSectors(serverIds: List<String>, availableSectors: List<CriterionEntry>): List<CriterionEntry> {
        val sectorsById = availableSectors.associateBy { it.value }
        return serverIds.mapNotNull { serverId ->
            val sector = sectorsById[serverId]
            if (sector == null) {
                trackerManager.log("SCSearchFragment#convertSectors, not supported sector id : $serverId")
            }
            sector
        }
    }


    /**
     * Returns false when the presenter has no current state.
     */
    override fun canSelect(): Boolean = (presenter.getCurrentState()?.shouldDismiss()) ?: false

    override fun onItemClick(clickedView: View, position: Int) {
        // Does nothing if the position has no recent search. Otherwise the entry is handed to
        // SaveSearchInDatabaseState tagged "MobileAppRecentSearches".
        searchListAdapter?.getRecentSearch(position)?.let { setState(SaveSearchInDatabaseState(it, "MobileAppRecentSearches")) }
    }

    /**
     * A long click starts a search with the form's current contents, under the same source as the
     * keyboard action.
     */
    override fun onItemLongClick(clickedView: View, position: Int) = startSearch("MobileAppSearchBar")

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?) = handleEditorAction(textView, actionId, event)

    /**
     * Next and Done both start a search; every action id returns true.
     */
    fun handleEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?) = if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
        startSearch("MobileAppSearchBar")
        true
    } else {
        true
    }

    /**
     * The source is stored before the state switch, so it is already set when the new state is
     * entered.
     */
    fun startSearch(searchSource: String?) {
        this.searchSource = searchSource
        setState(SCPrepareSearchState())
    }

    /**
     * Builds criteria from the URI. The keyword comes from the search param, the third constructor
     * argument from getPageNumber, the sectors from the path segments, and the location is handled
     * as in applyLocationCriteria. It then fills the form and starts a search tagged
     * "MobileAppAppIndexing".
     */
    fun handleAppIndexing(
        data: Uri,
        allAvailableSectors: List<CriterionEntry>,
        allAvailableLocations: List<CriterionEntry>
    ) {
        val keyword: String = deepLinkingUtil.getSearchParam(data)
        val location: String = deepLinkingUtil.getLocationParam(data)
        val radius: Int = deepLinkingUtil.getPageNumber(data)

        val pathSegments: List<String> = deepLinkingUtil.getPathSegments(data)
        val sectors: List<CriterionEntry> = matchSectors(pathSegments, allAvailableSectors)

        val criteria = SearchCriteriaModel(
            AutoSuggestModel(description = keyword),
            "",
            radius,
            0L,
            SearchFilter.fromFilterItemDataList(sectors)
        )
        // Runs after construction because it mutates criteria in place, either replacing its
        // location filter or setting where.
        applyLocationCriteria(criteria, location, allAvailableLocations)

        requireBinding.searchFormComponent.applySearchCriteria(criteria)

        startSearch("MobileAppAppIndexing")
    }

    /**
     * A null criteria leaves the form untouched, but the list is still fully refreshed.
     */
    fun updateCriteria(criteria: SearchCriteriaModel?) {
        criteria?.let { requireBinding.searchFormComponent.applySearchCriteria(criteria) }
        searchListAdapter?.notifyDataSetChanged()
    }

    fun showSearchForKeyword(keyword: String?) {
        if (keyword != null) {
            // A null keyword is ignored. Otherwise the form gets criteria built from the keyword
            // alone.
            requireBinding.searchFormComponent.applySearchCriteria(SearchCriteriaModel(AutoSuggestModel(description = keyword)))
        }
    }

    fun closeScreen() {
        getSCActivity()?.finish()
    }

    fun updateResults(newItems: List<SavedSearch>?) {
        searchListAdapter?.setItems(newItems)
    }

    /**
     * The dismiss state is entered before the base cleanup, and the language receiver is
     * unregistered last.
     */
    override fun cancelViewTasks() {
        this.setState(DismissSearchState())
        super.cancelViewTasks()
        LocalBroadcastManager.getInstance(getSCActivity()).unregisterReceiver(languageChangedReceiver)
    }

    /**
     * The adapter and form are set up before the first state is entered, and the receiver is
     * registered after both.
     */
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        setupList(getSCActivity(), savedInstanceState)
        setState(SCLoadRecentSearchesState(savedInstanceState, false))
        registerLanguageReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 3 reloads recent searches. Codes 16 and 17 go to both the form and the current
        // state, code 29 goes only to the form, and any other code goes to the base class.
        when (requestCode) {
            3 -> {
                setState(SCLoadRecentSearchesState(null, true))
            }
            // these results go to the search form and to the current state
            16, 17 -> {
                requireBinding.searchFormComponent.handleActivityResult(requestCode, resultCode, data)
                presenter.getCurrentState()?.handleActivityResult(requestCode, resultCode, data)
            }
            29 -> requireBinding.searchFormComponent.handleActivityResult(requestCode, resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
        // Any result, routed or not, resets the flag, so the onResume that follows does not reload
        // again.
        resumedOnce = false
    }

    override fun onResume() {
        super.onResume()

        // Resumes after the first one reload recent searches with the second argument true and no
        // saved bundle.
        if (resumedOnce) {
            setState(SCLoadRecentSearchesState(null, true))
        } else {
            resumedOnce = true
        }
    }

    override fun onPositionChanged(position: Int) {
        // The position is not used; each call shows the provider's default dialog with an empty
        // tag.
        settingsFragmentProvider.createDefaultTransaction().show(getSCActivity().supportFragmentManager, "")
    }

    companion object {
        private const val BUNDLE_CURRENT_SEARCH = "currentSearch"
        private const val KEY_APP_ENTRANCE_SOURCE = "appEntranceSource"

        /**
         * Puts the entrance source under "appEntranceSource" in the fragment arguments, including
         * when it is null.
         */
        fun newInstance(appEntranceSource: String?): SearchFragment {
            val fragment = SearchFragment()

            val args = Bundle().apply {
                putString(KEY_APP_ENTRANCE_SOURCE, appEntranceSource)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
