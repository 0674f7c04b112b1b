/*
 * Shows country options as radio rows with one selected at a time, starting with the first item.
 * Clicking a row stores its position and rebinds every row, so only that row stays checked.
 * lockSelection disables all rows, and getSelectedItem returns the item at the stored index.
 */
package app.screening.adapter

import android.view.ViewGroup
import com.stepstone.base.common.adapter.BaseListAdapter
import ui.chip.CountryModel

class ScreeningRadioAdapter(items: List<CountryModel>) : BaseListAdapter<CountryModel, RadioItemViewHolder>(items) {

    private var selectedIndex = 0
    private var locked: Boolean = false

    private fun isSelectedIndex(index: Int) = selectedIndex == index

    fun lockSelection() {
        locked = true
        notifyDataSetChanged()
    }

    fun getSelectedItem(): CountryModel = getItem(selectedIndex)

    override fun onBindViewHolder(holder: RadioItemViewHolder, position: Int) {
        holder.radioButton.isChecked = isSelectedIndex(position)
        holder.radioButton.text = getItem(position).name
        holder.setClickListener {
            // The position is read at click time, so it reflects where the row is now. When the
            // row is unbound it is -1, which setSelectedIndex ignores.
            val index = holder.bindingAdapterPosition
            setSelectedIndex(index)
            notifyDataSetChanged()
        }
        holder.radioButton.isEnabled = !locked
        holder.itemView.isEnabled = !locked
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int) = RadioItemViewHolder.create(viewGroup)

    fun setSelectedIndex(index: Int) {
        if (index >= 0) {
            selectedIndex = index
        }
    }

    /**
     * Each item's id is its position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
