/*
 * Custom dialog content hosting a vertical list of single-choice rows. Construction finds the
 * RecyclerView from the content layout and gives it a LinearLayoutManager. When items is non-null,
 * it also attaches a SingleSelectionAdapter. selectedIndex and selectedItem forward to that
 * adapter.
 */
package app.selection

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIdResources
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

@SuppressLint("ViewConstructor")
class SingleSelectionDialogView(
        activity: Activity,

        items: List<ItemTypeIdValueModel>?
) : SCDialogCustomView(activity) {

    lateinit var contentListView: RecyclerView

    private lateinit var adapter: SingleSelectionAdapter

    init {
        setupList(activity, items)
    }

    private fun bindRecyclerView() {
        contentListView = findViewById(ViewIdResources.sc_component_single_selection_recycler_view)
    }

    /**
     * The list is looked up again on each call. A new adapter replaces the old one and drops its
     * selection.
     */
    fun setupList(activity: Activity, list: List<ItemTypeIdValueModel>?) {
        bindRecyclerView()
        contentListView.layoutManager = LinearLayoutManager(activity)
        // For a null list no adapter is assigned, so reading or setting selectedIndex or
        // selectedItem then throws UninitializedPropertyAccessException.
        list?.let {
            adapter = SingleSelectionAdapter(it)
            contentListView.adapter = adapter
        }
    }

    override fun getContentLayout() =
            LayoutIds.sc_component_single_selection_custom_view

    /**
     * Like the adapter's property, this is an answerId rather than a position.
     */
    var selectedIndex: Int
        get() = adapter.selectedIndex
        set(value) {
            adapter.selectedIndex = value
        }

    val selectedItem: ItemTypeIdValueModel?
        get() = adapter.selectedItem
}
