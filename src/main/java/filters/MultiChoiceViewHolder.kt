/*
 * Row with a checkbox for one item of a multi-choice filter section. bind takes the item at the
 * row position, shows its title and sets the checked state from the adapter. A click anywhere on
 * the row toggles the checkbox, and the checkbox listener then adds or removes the item in the
 * adapter and notifies it.
 */
package filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import filterui.R

class MultiChoiceViewHolder(v: View)
    : BaseFilterViewHolder(v), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val checkBox by lazy { itemView.findViewById<CheckBox>(R.id.item_filter_list_multi_checkbox) }
    private var selectedItem: FilterItem? = null

    override fun bind(filterSection: FilterSection, position: Int, adapter: SCMainFiltersAdapter) {
        super.bind(filterSection, position, adapter)

        // position indexes the section's rootItems directly, so it must lie within 0 until
        // rootItems.size.
        selectedItem = filterSection.rootItems[position]
        val selected = selectedItem?.let { isItemSelected(it) } ?: false
        checkBox.text = selectedItem?.title ?: ""
        updateChecked(selected)
    }

    private fun updateChecked(isSelected: Boolean) {
        // The listener is detached while the bound state is set, so recycling a row doesn't fire
        // onCheckedChanged and add or remove items.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isSelected
        checkBox.setOnCheckedChangeListener(this@MultiChoiceViewHolder)
    }

    /**
     * Does nothing if no item was bound yet; otherwise notifies with false after each add or
     * remove, unlike the single-choice row, which posts true.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        selectedItem?.apply {
            if (checked) {
                adapter.addItem(filterSection, this)
            } else {
                adapter.removeItem(filterSection, this)
            }
            adapter.notifyListener(false)
        }
    }

    /**
     * Setting isChecked fires onCheckedChanged, so row clicks take the same add/remove path as
     * taps on the checkbox.
     */
    override fun onClick(view: View) {
        checkBox.isChecked = !checkBox.isChecked
    }

    init {
        v.setOnClickListener(this)
    }

    companion object {
        @JvmStatic
        fun create(parentView: ViewGroup): BaseFilterViewHolder =
                LayoutInflater.from(parentView.context)
                        .inflate(R.layout.item_filter_list_multi, parentView, false)
                        .let(::MultiChoiceViewHolder)
    }
}
