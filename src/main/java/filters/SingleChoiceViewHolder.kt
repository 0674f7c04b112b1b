/*
 * Row with a radio button for one item of a single-choice filter section. bind shows the item at
 * the row position and its selection state from the adapter. Checking the button replaces the
 * section's selection with just that item, and the adapter notification is posted to run after the
 * current event.
 */
package filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import app.util3.CollectionUtils
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import filterui.R

class SingleChoiceViewHolder(v: View)
    : BaseFilterViewHolder(v), CompoundButton.OnCheckedChangeListener {

    private val radioButton by lazy { itemView.findViewById<RadioButton>(R.id.item_filter_list_single_radio_button) }
    private var selectedItem: FilterItem? = null

    override fun bind(filterSection: FilterSection, position: Int, adapter: SCMainFiltersAdapter) {
        super.bind(filterSection, position, adapter)

        selectedItem = filterSection.rootItems[position]
        val selected = selectedItem?.let { isItemSelected(it) } ?: false
        with(radioButton) {
            text = selectedItem?.title
            // Detached around the isChecked change so that rebinding a recycled row does not count
            // as the user picking an item.
            setOnCheckedChangeListener(null)
            isChecked = selected
            setOnCheckedChangeListener(this@SingleChoiceViewHolder)
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        val item = selectedItem
        // Only checking acts: the selection becomes a one-item list, so any earlier pick in the
        // section is dropped.
        if (checked && item != null) {
            adapter.setSelection(filterSection, arrayListOf(item))
            // Posted to the view's queue so the notification runs after this callback returns
            // instead of during the check change.
            itemView.post { adapter.notifyListener(true) }
        }
    }

    init {
        // Resolves the lazy radio button at construction; bind later detaches and re-adds this
        // same listener around its own change.
        radioButton.setOnCheckedChangeListener(this)
    }

    companion object {
        @JvmStatic
        fun create(parentView: ViewGroup): BaseFilterViewHolder =
                LayoutInflater.from(parentView.context)
                        .inflate(R.layout.item_filter_list_single, parentView, false)
                        .let(::SingleChoiceViewHolder)
    }
}
