/*
 * Autocomplete screen: each edit of the query field is passed to the view model. The view model's
 * screen state then either fills the suggestion list or, for a city found from the device
 * location, fills the field. A picked suggestion, or typed text on the keyboard's Done action when
 * free text is allowed, leaves through the navigator, either to the radius step or straight back.
 * The location button appears only for where-type fields. It checks the fine-location permission;
 * when the permission is missing, it registers this fragment on the event bus and requests it, and
 * onEvent handles the answer. The arguments that newInstance writes are read back in onViewCreated
 * and returnResult.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.AutoCompleteViewModel
import app.autocomplete.ids.LayoutIds
import app.autocomplete.ids.ViewIds
import app.di3.ScopeManager
import app.activityresult.PermissionResultEvent
import app.listing2.AutoSuggestModel
import app.offers.adapter.ItemAdapter
import autocomplete.ActivityResultListener
import autocomplete.AutoCompleteConfiguration
import app.strings.StringIds
import autosuggest.AutoSuggestItemListener
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.input.SCCurrentLocationComponent
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewEffect
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewState
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import org.greenrobot.eventbus.Subscribe
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Query field with the suggestions for it; a picked suggestion, or the free text when allowed, goes
 * back through [ActivityResultListener] of the parent fragment or else of the activity.
 */
class SCAutoCompleteFragment : SCFragment(), AutoSuggestItemListener {

    /**
     * Created on first use with the factory from the base scope; ViewModelProvider ties it to this
     * fragment's ViewModelStore, so the same view model survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCAutoCompleteFragmentViewModel::class.java]
    }
    /**
     * Read lazily from the arguments; requireArguments or the !! throws when the fragment was not
     * built with a componentType.
     */
    private val componentType: SCAutoCompleteType by lazy { requireArguments().getParcelable<SCAutoCompleteType>("componentType")!! }
    /**
     * Starts empty and gets this fragment as its item listener; showState replaces its items.
     */
    private val adapter = ItemAdapter(mutableListOf(), this)
    private lateinit var queryInput: EditText
    private lateinit var results: RecyclerView
    private lateinit var locationComponent: SCCurrentLocationComponent
    private val permissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val permissionChecker by EagerDelegateProvider(SCPermissionChecker::class.java)
    private val eventBusProvider by EagerDelegateProvider(SCEventBusProvider::class.java)
    /**
     * True for both where-type variants; it decides whether the location button is shown and
     * whether a pick may go to the radius step.
     */
    private val isWhere get() = componentType is SCAutoCompleteType.Where || componentType is SCAutoCompleteType.SearchBarWhere

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_auto_complete

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        results = view.findViewById<RecyclerView>(ViewIds.recyclerViewResults).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        queryInput = view.findViewById<EditText>(ViewIds.autoCompleteEditText).apply {
            hint = args.getString("autoSuggestHint")
            setText((args.getSerializable("autoSuggestItem") as? AutoSuggestModel)?.description)
            // Registered after the initial setText on the line before, so the prefilled
            // description does not reach the view model through here.
            doAfterTextChanged { viewModel.onQueryChanged(it.toString()) }
            // Returns true only when the action is consumed, meaning Done was pressed and free
            // text is allowed (an absent key counts as allowed); any other action keeps the
            // keyboard's default handling.
            setOnEditorActionListener { _, actionId, _ ->
                val freeText = actionId == EditorInfo.IME_ACTION_DONE && args.getBoolean("freeTextInputEnabled", true)
                if (freeText) returnResult(AutoSuggestModel(text.toString())).also { viewModel.trackAutoCompleteFocused(componentType) }
                freeText
            }
        }
        // Where fields can take the city of the device's location.
        locationComponent = view.findViewById<SCCurrentLocationComponent>(ViewIds.locationComponent).apply {
            visibility = if (isWhere) View.VISIBLE else View.GONE
            setOnClickListener { onCurrentLocationClicked() }
        }
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for a new view.
        viewModel.screenState.observe(viewLifecycleOwner) { showState(it) }
        viewModel.effects.observe(viewLifecycleOwner) {
            when (it) {
                // Dismiss cancels through the same container that returnResult reports to; Reset
                // empties the field, which also sends an empty query, and stops the location
                // animation.
                ViewEffect.DismissEffect -> AutoCompleteNavigator(getSCActivity()).cancelResult(container())
                ViewEffect.ResetEffect -> setQueryText("").also { locationComponent.stopLocationAnimation() }
            }
        }
        viewModel.onAutoCompleteOpened(componentType, false)
        // An absent sendTrackState key reads as false, so no page view is tracked unless the
        // caller asked for it.
        if (args.getBoolean("sendTrackState")) viewModel.trackPageView(componentType)
        // Sends the starting query once, since the text watcher above missed the prefilled text;
        // for example, a prefilled "Berlin" is queried here.
        viewModel.onQueryChanged(getQueryText())
    }

    private fun showState(state: ViewState) {
        // CityNameState leaves the list alone: it writes the city into the field and stops the
        // animation started in onCurrentLocationClicked, and the return skips the list update
        // below.
        val suggestions = when (state) {
            is ViewState.SuggestionsState -> state.suggestionsList
            is ViewState.PopularCitiesState -> state.suggestionsList
            is ViewState.HistoryState -> state.suggestionsList
            is ViewState.CityNameState -> return setQueryText(state.cityName).also { locationComponent.stopLocationAnimation() }
        }
        // Made visible again because hideSuggestions or resetAfterResult may have set the list to
        // GONE.
        results.visibility = View.VISIBLE
        adapter.setItems(suggestions.toMutableList())
    }

    /**
     * The parent fragment is used when it implements the listener; otherwise the activity is cast,
     * and the cast throws when there is no activity or it does not implement the listener.
     */
    private fun container(): ActivityResultListener = parentFragment as? ActivityResultListener ?: activity as ActivityResultListener

    /** A picked place goes on to the radius step when the screen's graph offers it and the radius search is shown. */
    private fun returnResult(model: AutoSuggestModel) = with(AutoCompleteNavigator(getSCActivity())) {
        val args = requireArguments()
        // Example: a where field, with showRadiusIfLocationSelected true and a model the view
        // model marks radius-visible, goes to the radius step carrying the hint and the free-text
        // flag; if any condition is false, the model is returned directly.
        if (isWhere && args.getBoolean("showRadiusIfLocationSelected") && viewModel.isRadiusSearchVisible(model)) {
            navigateToRadius(model, componentType, args.getString("autoSuggestHint").orEmpty(), args.getBoolean("freeTextInputEnabled", true))
        } else {
            returnResult(container(), model, componentType)
        }
    }

    /** With the location permission the icon animates while the city of the device's location is looked up; without it, it is asked for. */
    private fun onCurrentLocationClicked() {
        // After a grant, onEvent calls this method again, which now passes this check and starts
        // the lookup; the animation is stopped when CityNameState or ResetEffect arrives.
        if (permissionChecker.isPermissionGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationComponent.startLocationAnimation()
            viewModel.loadCityFromLocation()
        } else {
            // Registered before the request, so the answer cannot come before this screen listens.
            if (!eventBusProvider.eventBus.isRegistered(this)) eventBusProvider.eventBus.register(this)
            permissionUtil.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_REQUEST_CODE)
        }
    }

    @Subscribe
    fun onEvent(event: PermissionResultEvent) {
        // The request code and the reference check on the activity filter out answers meant for
        // other requests or other activity instances.
        if (event.requestCode != LOCATION_REQUEST_CODE || event.activity !== activity) return
        // Unregistered before acting, so each request has its answer handled once; a later click
        // without permission registers again.
        eventBusProvider.eventBus.unregister(this)
        // An empty grantResults array gives null from firstOrNull and is treated as denied.
        if (event.grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            onCurrentLocationClicked()
        } else {
            permissionUtil.showPermissionDialog(StringIds.generic_grant_permission_location_message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers a view destroyed while a permission answer is pending, so the bus keeps no
        // reference to this fragment.
        if (eventBusProvider.eventBus.isRegistered(this)) eventBusProvider.eventBus.unregister(this)
    }

    override fun onModelClicked(model: AutoCompleteViewModel) {
        viewModel.trackAutoCompleteDismissed(componentType)
        // The view model maps the clicked item into the model that returnResult hands on.
        returnResult(viewModel.mapToSearchModel(model))
    }

    override fun onPasteRequested(description: String) = setQueryText(description)

    fun getQueryText(): String = queryInput.text.toString()

    /**
     * Returns the same value as getQueryText.
     */
    fun getInputText(): String = getQueryText()

    /**
     * setText fires the text watcher, so this also sends the text to the view model as a query;
     * the selection then puts the cursor after the last character.
     */
    fun setQueryText(text: String) {
        queryInput.setText(text)
        queryInput.setSelection(text.length)
    }

    fun hideSuggestions() {
        results.visibility = View.GONE
    }

    /** The field takes no input while the caller loads. */
    fun setLoading(isLoading: Boolean) {
        queryInput.isEnabled = !isLoading
    }

    /** After a pick (or none) came back: the field takes input again and the old suggestions go. */
    fun resetAfterResult() {
        setLoading(false)
        hideSuggestions()
    }

    companion object {
        /**
         * Matched in onEvent to tell this screen's location permission answer apart from others.
         */
        private const val LOCATION_REQUEST_CODE = 1

        /**
         * Builds the argument keys read back in onViewCreated and returnResult; the model goes in
         * as Serializable and the type as Parcelable, matching the getters used to read them.
         */
        fun newInstance(configuration: AutoCompleteConfiguration) = SCAutoCompleteFragment().apply {
            arguments = Bundle().apply {
                putString("autoSuggestHint", configuration.queryHint)
                putSerializable("autoSuggestItem", configuration.autoSuggestModel)
                putBoolean("navigationButtonVisibility", configuration.navButtonVisibility)
                putBoolean("sendTrackState", configuration.shouldSendTrackState)
                putBoolean("freeTextInputEnabled", configuration.freeTextInputEnabled)
                putParcelable("componentType", configuration.autoCompleteType)
            }
        }
    }
}
