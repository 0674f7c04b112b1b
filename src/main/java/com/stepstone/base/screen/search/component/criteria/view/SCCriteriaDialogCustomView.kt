/*
 * Renders the content of a criteria dialog as a list whose adapter comes from
 * SCCriteriaListAdapterFactory. On construction it injects its dependencies from the activity
 * scope, builds a leading entry from the stored language and country plus the view type's database
 * type and dialog title, and wires that adapter into the list. Callers then push the full item
 * list and the selected subset through setItems and setSelectedItems.
 */
package com.stepstone.base.screen.search.component.criteria.view

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ListView
import com.stepstone.base.domain.repository.SCPreferencesRepository
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.ViewIdResources
import com.stepstone.base.common.adapter.ItemAdapter
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.findChildViewLazy
import app.search4.CriteriaViewType

@SuppressLint("ViewConstructor")
class SCCriteriaDialogCustomView(activity: Activity,
                                 private val criteriaViewType: CriteriaViewType) : SCDialogCustomView(activity) {

    // region variables

    private val preferencesRepository: SCPreferencesRepository by EagerDelegateProvider(SCPreferencesRepository::class.java)
    /**
     * Both injected fields are read only after setup has run ScopeManager.injectIntoActivityScope.
     */
    private val criteriaListAdapterFactory: SCCriteriaListAdapterFactory by EagerDelegateProvider(SCCriteriaListAdapterFactory::class.java)
    private val listView: ListView by findChildViewLazy(ViewIdResources.sc_content_list_view)

    /**
     * Set once during construction; the public getter lets callers read the adapter's selection
     * directly.
     */
    var adapter: ItemAdapter<CriterionEntry, *>? = null
        private set

    // endregion

    // region life cycle

    init {
        setup(activity)
    }


    private fun setup(activity: Activity) {
        // Must run before the next lines, because they read the injected preferences repository
        // and adapter factory.
        ScopeManager.injectIntoActivityScope(this, activity)
        // The leading entry uses the current language and country, so it matches the locale of the
        // list it heads.
        val firstItem = CriterionEntry(true,
                preferencesRepository.getLanguage(),
                preferencesRepository.getCountry(),
                criteriaViewType.dbType
        )
        firstItem.title = resources.getString(criteriaViewType.criteriaComponentDialogTitleResourceId)
        adapter = criteriaListAdapterFactory.create(firstItem, criteriaViewType)
        // The same adapter serves as both the click listener and the data source, so taps update
        // its own selection state.
        listView.onItemClickListener = adapter
        listView.adapter = adapter
    }

    // endregion

    override fun getContentLayout(): Int {
        return LayoutIds.sc_component_criteria_dialog_custom_view
    }

    // region methods

    fun setItems(items: List<CriterionEntry>) {
        // Each setter changes the adapter first and then calls notifyDataSetChanged so the list
        // redraws; both are no-ops while the adapter is null.
        adapter?.replaceItems(items)
        adapter?.notifyDataSetChanged()
    }

    fun setSelectedItems(selectedItems: List<CriterionEntry>) {
        adapter?.selectItems(selectedItems)
        adapter?.notifyDataSetChanged()
    }

    // endregion

}
