/*
 * Provides the content of a country picker dialog as a RecyclerView. During construction, setup
 * builds a CountryListAdapter from the locale utility's country list and installs it with a
 * vertical linear layout manager. Selection, clearing and refresh are all delegated to that
 * adapter.
 */
package com.stepstone.feature.settings.presentation.settings.view.component

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.util.SCLocaleUtil
import countries.CountryListAdapter
import app.di3.ScopeManager
import resources.R
import transition.findChildViewLazy

@SuppressLint("ViewConstructor")
class CountryDialogView(activity: Activity) : SCDialogCustomView(activity) {

    /**
     * Resolved lazily on first use, which is in setup during init.
     */
    private val contentListView by findChildViewLazy<RecyclerView>(R.id.sc_content_recycler_view)
    /**
     * Assigned in setup during init, so every public method can use it once the object is
     * constructed.
     */
    private lateinit var rvAdapter: CountryListAdapter

    /**
     * Fetched from the base scope on first access.
     */
    private val localeUtil by lazy {
        ScopeManager.getFromBaseScope(SCLocaleUtil::class.java)
    }

    /**
     * Kotlin runs initializers in declaration order, so the delegates above must stay declared
     * before this block or setup would find them unset.
     */
    init {
        setup(activity)
    }

    private fun setup(activity: Activity) {

        // The country list is read once here, and refresh only asks the adapter to refresh.
        rvAdapter = CountryListAdapter(localeUtil.getCountries())
        contentListView.layoutManager = LinearLayoutManager(activity)
        contentListView.adapter = rvAdapter

    }

    fun refresh(){
        rvAdapter.refresh()
    }

    override fun getContentLayout() = R.layout.sc_component_country_dialog_custom_view

    fun getSelectedItem() = rvAdapter.getSelected()

    fun setSelected(index: Int) {
        rvAdapter.select(index)
    }

    fun clearSelection() {
        rvAdapter.clearSelection()
    }

}
