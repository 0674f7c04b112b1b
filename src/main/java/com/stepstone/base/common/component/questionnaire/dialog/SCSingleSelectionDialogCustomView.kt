/*
 * Dialog content that shows selectable items in a vertical RecyclerView. Reading and setting the
 * selection go through the adapter.
 */
package com.stepstone.base.common.component.questionnaire.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.LayoutIds
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel as SelectionItem
import app.selection.SingleSelectionAdapter as SelectionAdapter

@SuppressLint("ViewConstructor")
class SCSingleSelectionDialogCustomView(activity: Activity, items: List<SelectionItem>?) : SCDialogCustomView(activity) {

    @BindView
    lateinit var contentListView: RecyclerView
    private lateinit var adapter: SelectionAdapter

    init {
       setupList(activity, items)
    }

    fun setupList(activity: Activity, items: List<SelectionItem>?) {
        ButterKnife.bind(this)
        contentListView.layoutManager = LinearLayoutManager(activity)
        // With a null list no adapter is created. Because adapter is lateinit, the selection
        // methods below then throw, so they need a non-null list.
        items?.let {
            adapter = SelectionAdapter(it)
            contentListView.adapter = adapter
        }
    }

    override fun getContentLayout(): Int {
        return LayoutIds.sc_component_single_selection_custom_view
    }

    /**
     * The index is a position in the list, not an item id.
     */
    fun getSelectedIndex(): Int {
        return adapter.selectedIndex()
    }

    fun setSelectedIndex(value: Int) {
        adapter.select(value)
    }

    fun getSelectedItem() :SelectionItem? {
        return adapter.selectedItem()
    }
}
