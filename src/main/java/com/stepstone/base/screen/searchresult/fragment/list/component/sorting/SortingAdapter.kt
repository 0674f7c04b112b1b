/*
 * Backs the sorting menu list, one row per SortingOption. getView reuses a recycled row when one
 * is given and caches its SortingViewHolder in the view tag. Each bind sets the row's label and
 * icon, and checks the row only when its position equals selectedPosition. setSelectedPosition
 * changes that index, but only rows bound afterwards show the new selection.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIdResources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.jobsearch.SortingOption
import viewbinding.bindView

class SortingAdapter(private val sortingOptions: List<SortingOption>) : BaseAdapter() {

    override fun getCount() = sortingOptions.size

    override fun getItem(position: Int) = sortingOptions[position]

    /**
     * Row ids are just positions, so an id only stays valid while the list order stays the same.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView ?: LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_sorting_menu, parent, false)
        // The holder is stored in the row's tag, so a recycled row keeps its looked-up views. A
        // row without a holder, such as a newly inflated one, gets a new holder.
        val holder = itemView.tag as? SortingViewHolder ?: createViewHolder(itemView).also { itemView.tag = it }
        bindViewHolder(holder, getItem(position), parent.context, position)
        return itemView
    }

    /**
     * -1 matches no position, because positions start at 0, so no row starts checked.
     */
    private var selectedPosition: Int = -1

    private fun createViewHolder(itemView: View) = SortingViewHolder(itemView)

    private fun bindViewHolder(holder: SortingViewHolder, item: SortingOption, context: Context, position: Int) {
        with(holder) {
            bindOption(item)
            setSelected(isSelectedPosition(position))
        }
    }

    fun isSelectedPosition(position: Int): Boolean {
        return selectedPosition == position
    }

    /**
     * This only stores the index. Rows already on screen keep their old check state until getView
     * binds them again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Holds one row's icon and radio button. The icon's selected state and the radio's checked
     * state always change together in setSelected.
     */
    class SortingViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val iconView: ImageView by bindView(ViewIdResources.sc_item_sorting_menu_icon)
        private val radioButton: RadioButton by bindView(ViewIdResources.sc_item_sorting_menu_radio_button)

        fun setSelected(isSelected: Boolean) {
            iconView.isSelected = isSelected
            radioButton.isChecked = isSelected
        }

        fun bindOption(sortingOption: SortingOption) {
            radioButton.setText(sortingOption.labelRes)
            iconView.setImageResource(sortingOption.iconRes)
        }
    }
}
