/*
 * Holds the settings rows shown by the settings list and builds them from CheckedState values.
 * replaceItems clears itemList, then adds one StatisticsItem per Checked state, and each row keeps
 * the presenter. The caller must notify the list afterwards.
 */
package com.stepstone.feature.settings.presentation.settings.view.adapter

import com.stepstone.base.common.adapter.BaseAdapter
import settings.SettingsPresenter
import app.di3.FragmentScope
import settings.item.StatisticsItem
import settings.item.SwitchItem
import javax.inject.Singleton
import app.settings.model.CheckedState
import util.exhaustive

@Singleton
@FragmentScope
class SCSettingsAdapter : BaseAdapter<SwitchItem>() {

    private fun addItem(value: CheckedState, presenter: SettingsPresenter) {
        // Only Checked states produce a row.
        when (value) {
            is CheckedState.Checked -> itemList.add(StatisticsItem(presenter, value))
        }.exhaustive

    }

    override fun getViewTypeCount(): Int {
        // Android's adapter contract requires every value from getItemViewType to fall in 0..1 for
        // this count.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].getViewType()
    }

    fun replaceItems(items: List<CheckedState>, presenter: SettingsPresenter) {
        itemList.clear()
        items.forEach { addItem(it, presenter) }
    }
}
