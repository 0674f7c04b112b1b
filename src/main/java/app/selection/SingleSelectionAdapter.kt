/*
 * Adapter showing answer items as radio rows, tracking the selection by answerId rather than by
 * position. A row click stores that row's answerId and rebinds every row, so each row whose
 * answerId matches shows checked. With stable ids taken from answerId, RecyclerView can keep rows
 * matched to items across that full rebind.
 */
package app.selection

import android.view.View
import android.view.ViewGroup
import com.stepstone.base.common.adapter.BaseListAdapter
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

class SingleSelectionAdapter(list: List<ItemTypeIdValueModel>) : BaseListAdapter<ItemTypeIdValueModel, SingleChoiceViewHolder>(list) {
    /**
     * Holds an answerId, not a position; starts at 0, which matches no row unless some item has
     * answerId 0.
     */
    private var selectedId = 0
    private var locked = false

    init {
        setHasStableIds(true)
    }

    private fun selectItem(position: Int, view: View) {
        selectedId = getItem(position).answerId
        notifyDataSetChanged()
    }

    /**
     * Despite the name, this reads and writes an answerId. For answerIds [7, 9], setting 9 checks
     * the second row. Setting it does not notify, so it is meant to be set before rows are bound.
     */
    var selectedIndex: Int
        get() = selectedId
        set(i) {
            selectedId = i
        }

    /**
     * Null when no item's answerId equals the stored id, e.g. before any selection.
     */
    val selectedItem: ItemTypeIdValueModel?
        get() = items.find { item ->
            item.answerId == selectedId
        }

    fun isSelectedIndex(index: Int): Boolean {
        return getItem(index).answerId == selectedId
    }

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        holder.radioButton.isChecked = isSelectedIndex(position)
        holder.radioButton.text = getItem(position).answerValue
        holder.radioButton.isEnabled = !locked

        holder.setClickListener { view ->
            selectItem(position, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SingleChoiceViewHolder.create(parent)
    override fun getItemId(position: Int) = getItem(position).answerId.toLong()
}
