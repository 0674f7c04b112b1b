/*
 * Shows the filter field of the search form and owns the chosen filters as a map from section to
 * items. That map enters from saved state, from a shown search via
 * filterSectionUtil.groupByFilter, or from the filter screen result. It leaves through saveState,
 * the intent built in onClick, and fillSearch, which writes it back into the search model. After
 * each change refreshFilters notifies observers and updates the count suffix, while
 * updateSelectedState sets the view's selected flag. Request code 29 links the launch in onClick
 * to handleActivityResult.
 */
package com.stepstone.base.screen.search.component.filters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.bindings.ChangeListener
import app.bindings.SearchEditorListener
import app.bindings.SearchFormItem
import app.bindings.SearchScreen
import repository.SCFiltersRepository
import app.di3.ScopeManager
import app.intents.FilterNavigator
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.PluralResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.api.DomainOfferApi
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import com.stepstone.base.screen.search.component.SearchComponent
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.findChildViewLazy
import transition.setClickAction

@SuppressLint("ViewConstructor")
class SCSearchFiltersComponent(activity: Activity) : RelativeLayout(activity),
        SearchComponent<SearchEditorListener>,
        SearchFormItem,
        View.OnClickListener {

    // region variables

    private val inputFiltersLayoutLazy: Lazy<TextInputLayout> = findChildViewLazy(ViewIdResources.search_filters_layout)
    private val inputFiltersInputLazy: Lazy<TextInputEditText> = findChildViewLazy(ViewIdResources.search_filters_input)
    /**
     * Non-null only when the activity implements SearchScreen; this decides between the expanded
     * and plain filter intents and whether keywords are available.
     */
    private var host: SearchScreen? = null
    private val filterSectionUtil: SCFilterSectionUtil by EagerDelegateProvider(SCFilterSectionUtil::class.java)
    private val filtersIntentFactory: FilterNavigator by EagerDelegateProvider(FilterNavigator::class.java)
    private val filtersRepository: SCFiltersRepository by EagerDelegateProvider(SCFiltersRepository::class.java)

    private var parentComponent: SCSearchFormComponent? = null
    /**
     * Null means no filters have been loaded yet; fillSearch leaves the search's urgent criteria
     * alone in that case.
     */
    private var selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>? = null
    private var container: SearchEditorListener? = null

    override val view: View
        get() = this

    // endregion

    // region view sugar

    private val inputFiltersLayout: TextInputLayout
        get() = inputFiltersLayoutLazy.value

    private val inputFiltersInput: TextInputEditText
        get() = inputFiltersInputLazy.value

    // endregion

    // region life cycle

    init {
        setup(activity)
    }

    /**
     * Declared after the init block, so this list is not yet assigned while setup runs; setup must
     * not notify observers.
     */
    override val observers: ArrayList<ChangeListener> = ArrayList()


    private fun updateSelectedState() {
        val selectedFilters = this.selectedFilters
        // a missing or empty filter map counts as nothing selected
        val isEmpty = selectedFilters == null
                || selectedFilters.size == 0
        // A null map (never loaded) and a present but empty map both clear the
        // state.
        isSelected = !isEmpty
    }


    /**
     * Leaves isSelected alone; callers that need the selected flag also call updateSelectedState.
     */
    private fun refreshFilters() {
        notifyObservers()
        updateSuffixText()
    }

    // endregion


    private fun updateSuffixText() {
        val count = filterSectionUtil.countItems(selectedFilters)
        if (count == 0) {
            // A null suffix hides the label when nothing is selected.
            inputFiltersLayout.suffixText = null
        } else {
            // count is passed twice, once to pick the plural form and once as the format argument;
            // for example 3 gives the "3 …" plural text.
            val text = resources.getQuantityString(PluralResources.search_form_filters_selected_count_label, count, count)
            this.inputFiltersLayout.suffixText = text
        }
    }


    private fun setup(activity: Activity) {
        if (activity is SearchScreen) {
            host = activity
        }

        LayoutInflater.from(activity)
                .inflate(LayoutIds.sc_component_search_form_filters, this, true)

        ScopeManager.injectIntoActivityScope(this, activity)

        // Tapping the input goes through the same onClick as the component itself.
        this.inputFiltersInput.setClickAction { onClick(this) }
    }


    override fun setContainer(stateContext: SearchEditorListener) {
        container = stateContext
    }


    /**
     * A null bundle means first load and triggers a repository refresh; a bundle without the key
     * leaves selectedFilters unchanged.
     */
    override fun restoreState(stateContext: Bundle?) {

        // first load - init
        if (stateContext == null) {
            filtersRepository.refreshFilters()
        }

        if (stateContext != null && stateContext.containsKey("selected_filters")) {
            val savedFilters = stateContext.getSerializable("selected_filters") as HashMap<FilterSection, ArrayList<FilterItem>>?
            selectedFilters = savedFilters
            refreshFilters()
        }
    }

    override fun showSearch(search: SearchCriteriaModel) {

        // Update view with new Filters
        val keywords: String? = host?.getKeywords()
        // Replaces the whole map, discarding any earlier selection.
        selectedFilters = filterSectionUtil.groupByFilter(search.getUrgentCriteria(), keywords)
        refreshFilters()
        updateSelectedState()
    }

    override fun saveState(bundle: Bundle) {
        val filters = selectedFilters
        // Nothing is written for a null map, so a later restore finds no key and keeps the current
        // value.
        if (filters != null) {
            bundle.putSerializable("selected_filters", selectedFilters)
        }
    }

    // region methods

    override fun setParentComponent(parentComponent: SCSearchFormComponent) {
        this.parentComponent = parentComponent
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 29 && data != null) {
            // only taken when the result carries the selected filters
            if (data.extras != null && data.extras!!.containsKey("filtersSelected")) {
                val savedFilters = data.extras?.getSerializable("filtersSelected") as HashMap<FilterSection, ArrayList<FilterItem>>?
                selectedFilters = savedFilters
                refreshFilters()
                updateSelectedState()
                return true
            }
        }
        return false
    }

    // endregion

    // region interface OnClickListener

    override fun onClick(view: View) {
        // The parent's model may be null before setParentComponent has been called, in which case
        // null is passed to DomainOfferApi.
        val api = DomainOfferApi(parentComponent?.getSearchCriteriaModel())
        val i = if (host != null) {
            filtersIntentFactory.createExpandedFilterIntent(
                    host?.getKeywords(),
                    selectedFilters,
                    api,
                    null)
        } else {
            filtersIntentFactory.createFilterIntent(selectedFilters, api)
        }
        // If no container has been set, the click does nothing.
        container?.startActivityForResult(i, 29)
    }

    // endregion

    // region interface SearchFormItem


    override fun fillSearch(search: SearchCriteriaModel) {

        // An empty map still replaces the search's urgent criteria, here with an empty list.
        if (selectedFilters != null) {
            val searchFilters = ArrayList<SearchFilter>()
            // Each section's items are converted separately and the results are combined in
            // HashMap iteration order, which is unspecified.
            for (list in selectedFilters!!.values) {
                val singleSectionSearchFilters = SearchFilter.fromFilterItemList(list)
                searchFilters.addAll(singleSectionSearchFilters)
            }

            search.replaceUrgentCriteria(searchFilters)
        }
    }

    // endregion
}
