package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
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
import app.listing2.AutoSuggestModel
import app.offers.adapter.ItemAdapter
import autocomplete.ActivityResultListener
import autocomplete.AutoCompleteConfiguration
import autosuggest.AutoSuggestItemListener
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewEffect
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewState
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

/**
 * Query field with the suggestions for it; a picked suggestion, or the free text when allowed, goes
 * back through [ActivityResultListener] of the parent fragment or else of the activity.
 */
class SCAutoCompleteFragment : SCFragment(), AutoSuggestItemListener {

    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCAutoCompleteFragmentViewModel::class.java]
    }
    private val componentType: SCAutoCompleteType by lazy { requireArguments().getParcelable<SCAutoCompleteType>("componentType")!! }
    private val adapter = ItemAdapter(mutableListOf(), this)
    private lateinit var queryInput: EditText
    private lateinit var results: RecyclerView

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
            doAfterTextChanged { viewModel.onQueryChanged(it.toString()) }
            setOnEditorActionListener { _, actionId, _ ->
                val freeText = actionId == EditorInfo.IME_ACTION_DONE && args.getBoolean("freeTextInputEnabled", true)
                if (freeText) returnResult(AutoSuggestModel(text.toString())).also { viewModel.trackAutoCompleteFocused(componentType) }
                freeText
            }
        }
        viewModel.screenState.observe(viewLifecycleOwner) { showState(it) }
        viewModel.effects.observe(viewLifecycleOwner) {
            when (it) {
                ViewEffect.DismissEffect -> AutoCompleteNavigator(getSCActivity()).cancelResult(container())
                ViewEffect.ResetEffect -> setQueryText("")
            }
        }
        viewModel.onAutoCompleteOpened(componentType, false)
        if (args.getBoolean("sendTrackState")) viewModel.trackPageView(componentType)
        viewModel.onQueryChanged(getQueryText())
    }

    private fun showState(state: ViewState) {
        val suggestions = when (state) {
            is ViewState.SuggestionsState -> state.suggestionsList
            is ViewState.PopularCitiesState -> state.suggestionsList
            is ViewState.HistoryState -> state.suggestionsList
            is ViewState.CityNameState -> return setQueryText(state.cityName)
        }
        results.visibility = View.VISIBLE
        adapter.setItems(suggestions.toMutableList())
    }

    private fun container(): ActivityResultListener = parentFragment as? ActivityResultListener ?: activity as ActivityResultListener

    private fun returnResult(model: AutoSuggestModel) = AutoCompleteNavigator(getSCActivity()).returnResult(container(), model, componentType)

    override fun onModelClicked(model: AutoCompleteViewModel) {
        viewModel.trackAutoCompleteDismissed(componentType)
        returnResult(viewModel.mapToSearchModel(model))
    }

    override fun onPasteRequested(description: String) = setQueryText(description)

    fun getQueryText(): String = queryInput.text.toString()

    fun getInputText(): String = getQueryText()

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
        fun newInstance(configuration: AutoCompleteConfiguration) = SCAutoCompleteFragment().apply {
            arguments = Bundle().apply {
                putString("autoSuggestHint", configuration.queryHint)
                putSerializable("autoSuggestItem", configuration.autoSuggestModel)
                putBoolean("navigationButtonVisibility", configuration.navButtonVisibility)
                putBoolean("sendTrackState", configuration.shouldSendTrackState)
                putBoolean("freeTextInputEnabled", configuration.freeTexInputEnabled)
                putParcelable("componentType", configuration.autoCompleteType)
            }
        }
    }
}
