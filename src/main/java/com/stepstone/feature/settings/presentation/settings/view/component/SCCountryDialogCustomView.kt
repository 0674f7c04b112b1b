/*
 * Dialog content view that lists countries in a RecyclerView. The list is backed by a
 * CountryListAdapter built from localeUtil's countries. Construction injects dependencies through
 * ServiceLocator and then builds the adapter, so the selection and refresh methods can delegate to
 * the adapter straight away.
 */
package com.stepstone.feature.settings.presentation.settings.view.component

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.util.SCLocaleUtil
import ui.chip.CountryModel
import countries.CountryListAdapter
import injection.ServiceLocator
import javax.inject.Inject
import settings.R
import viewbinding.bindView

@SuppressLint("ViewConstructor")
class SCCountryDialogCustomView(activity: Activity) : SCDialogCustomView(activity) {

    /**
     * Assigned in setup during init, so it exists before any public method can be called.
     */
    private lateinit var rvAdapter: CountryListAdapter

    // Declared before init so the binding exists when setup runs
    private val contentListView: RecyclerView by bindView(R.id.sc_content_recycler_view)

    init {
        setup(activity)
    }

    /**
     * Filled by ServiceLocator.inject in setup; it has no initializer, so declaring it after init
     * does not reset the injected value.
     */
    @Inject
    lateinit var localeUtil: SCLocaleUtil

    fun getSelectedItem(): CountryModel {
        return rvAdapter.getSelected()
    }

    fun setSelected(position: Int) {
        rvAdapter.select(position)
    }

    fun notifyDataChanged() {
        rvAdapter.refresh()
    }

    override fun getContentLayout(): Int = R.layout.sc_component_country_dialog_custom_view

    private fun setup(activity: Activity) {
        // Must come before the adapter is built, because building it reads localeUtil.
        ServiceLocator.inject(this, activity)

        rvAdapter =
            CountryListAdapter(
                localeUtil.getCountries()
            )
        contentListView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = rvAdapter
        }
    }
}
