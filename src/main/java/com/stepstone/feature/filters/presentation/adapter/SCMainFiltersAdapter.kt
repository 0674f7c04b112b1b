/*
 * Backs an expandable filter list in which each FilterSection is a group. A group's child count
 * and view type come from the ListViewType that the mapper picks for the section's type.
 * Selections live in the constructor's map, which is mutated in place. getSelectedItems fills a
 * section's entry lazily from its type's initial filters, and addItem, removeItem and containsItem
 * all go through it. Child holders receive the adapter itself in bind.
 */
package com.stepstone.feature.filters.presentation.adapter

import android.text.TextUtils
import android.view.ViewGroup
import app.di3.ScopeManager
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import com.stepstone.base.db.model.util.SCFilterItemUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import javax.inject.Inject
import listing3.ListViewType
import filters.BaseFilterViewHolder
import filters.FilterSectionViewHolder

class SCMainFiltersAdapter(
    private val sections: List<FilterSection>,
    private val selectedFiltersBySection: HashMap<FilterSection, ArrayList<FilterItem>>,
    private val listener: OnSelectionChangedListener
) : AbstractExpandableItemAdapter<FilterSectionViewHolder, BaseFilterViewHolder>() {

    @Inject
    lateinit var filterItemUtil: SCFilterItemUtil

    @Inject
    lateinit var filtersMapper: SCFiltersMapper

    /**
     * Injection must run here, before any count or bind call, because filterItemUtil and
     * filtersMapper are lateinit and would throw if read first. Stable ids make the library use
     * getGroupId and getChildId below.
     */
    init {
        ScopeManager.injectIntoBaseScope(this)
        setHasStableIds(true)
    }

    private fun getSection(groupPosition: Int): FilterSection {
        return sections[groupPosition]
    }

    private fun getSectionType(filterSection: FilterSection): SCFilterSectionType {
        return filterSection.getType()
    }

    /**
     * Each of these checks tests one bit of the library-supplied expand-state flags and is true
     * whenever that bit is set, whatever the other bits hold.
     */
    private fun isExpanded(holder: FilterSectionViewHolder): Boolean {
        return (holder.expandStateFlags and 8) != 0
    }

    private fun isLocked(holder: FilterSectionViewHolder): Boolean {
        return (holder.expandStateFlags and 4) != 0
    }

    private fun isPinned(holder: FilterSectionViewHolder): Boolean {
        return holder.expandStateFlags and Int.MIN_VALUE != 0
    }

    private fun bindSubtitle(
        holder: FilterSectionViewHolder, selectedItems: ArrayList<FilterItem>, animated: Boolean
    ) {
        val subtitle = if (isLocked(holder)) "" else filterItemUtil.joinItemNames(selectedItems)
        holder.setSubtitle(subtitle, animated)
        holder.setExpanded(isLocked(holder), isExpanded(holder))
    }

    private fun shouldShowPlaceholder(
        holder: FilterSectionViewHolder, filterSection: FilterSection,
        selectedItems: ArrayList<FilterItem>
    ): Boolean {
        // True when the section counts no active filters while the holder still shows a non-empty
        // subtitle, so that text is rebound even when the group is not pinned.
        return filterSection.countActiveFilters(selectedItems) == 0 && !TextUtils.isEmpty(holder.subtitle)
    }

    override fun getGroupCount(): Int {
        return sections.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return filtersMapper.toAdapterType(getSectionType(getSection(groupPosition))).getItemCount(getSection(groupPosition))
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids equal positions, so they stay stable only while the sections list keeps its order.
        return groupPosition.toLong()
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return filtersMapper.toAdapterType(getSectionType(getSection(groupPosition))).viewTypeId
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    // Child ids stay unique across groups while a group has fewer than 1000 children.
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // For example, group 2 with child 5 gives 2005, and group 3 with child 0 gives 3000.
        return groupPosition * 1000L + childPosition
    }

    @Synchronized
    fun addItem(filterSection: FilterSection, itemToAdd: FilterItem) {
        // The duplicate check keeps a section's list free of repeated items. The check and the add
        // both go through getSelectedItems, which may first fill the list with initial filters.
        if (!containsItem(filterSection, itemToAdd)) {
            getSelectedItems(filterSection).add(itemToAdd)
        }
    }

    @Synchronized
    fun indexOfSection(sectionServerId: String): Int? {
        // Returns the first section whose serverId matches, or null when none does. The return
        // inside the inline lambda exits the whole method.
        sections.forEachIndexed { i, section ->
            if (section.serverId == sectionServerId) return i
        }
        return null
    }

    @Synchronized
    fun getSelectedItems(filterSection: FilterSection): ArrayList<FilterItem> {
        var selectedItems = selectedFiltersBySection[filterSection]
        // A missing or empty entry is replaced by the type's initially selected filters and stored
        // in the map. A list emptied through removeItem therefore gets those defaults back on the
        // next read.
        if (selectedItems == null || selectedItems.isEmpty()) {
            selectedItems = getSectionType(filterSection).createInitiallySelectedFilters(filterSection)
            setSelection(filterSection, selectedItems)
        }
        return selectedItems
    }

    fun getNonEmptySelections(): HashMap<FilterSection, ArrayList<FilterItem>> {
        // Builds a separate map and reads the field directly, so it never fills in defaults. A
        // section is kept only if its list is still non-empty after excludeTypeAnyFilters.
        val selectedFiltersBySection = HashMap<FilterSection, ArrayList<FilterItem>>()
        for (filterSection in this.selectedFiltersBySection.keys) {
            val selectedFilters = this.selectedFiltersBySection[filterSection]
            if (selectedFilters != null && !selectedFilters.isEmpty()) {
                val section = getSectionType(filterSection)
                val filtered = section.excludeTypeAnyFilters(selectedFilters)
                if (!filtered.isEmpty()) {
                    selectedFiltersBySection[filterSection] = filtered
                }
            }
        }
        return selectedFiltersBySection
    }

    fun containsItem(filterSection: FilterSection, selectedItem: FilterItem): Boolean {
        val selectedItems = getSelectedItems(filterSection)
        return if (selectedItems.isEmpty()) false else selectedItems.contains(selectedItem)
    }

    fun notifyListener(shouldNotify: Boolean) {
        // Passes the adapter's own map, not a copy, so the listener sees later changes, and any
        // change it makes reaches the adapter.
        listener.onSelectionChanged(selectedFiltersBySection, shouldNotify)
    }

    override fun onBindChildViewHolder(holder: BaseFilterViewHolder, groupPosition: Int, childPosition: Int, flags: Int) {
        holder.bind(getSection(groupPosition), childPosition, this)
    }

    override fun onBindGroupViewHolder(holder: FilterSectionViewHolder, groupPosition: Int, flags: Int) {
        val filterSection = getSection(groupPosition)
        holder.setTitle(filterSection.title)
        val selectedItems = getSelectedItems(filterSection)
        val shouldShowPlaceholder = shouldShowPlaceholder(holder, filterSection, selectedItems)
        // The subtitle is rebound only for pinned holders or in the placeholder case. It animates
        // when the group is expanded or in the placeholder case.
        if (isPinned(holder) || shouldShowPlaceholder) {
            bindSubtitle(holder, selectedItems, isExpanded(holder) || shouldShowPlaceholder)
        }
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: FilterSectionViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        return true
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): BaseFilterViewHolder {
        // viewType is the viewTypeId returned by getChildItemViewType, so fromViewTypeId maps it
        // back to the same ListViewType.
        return ListViewType.fromViewTypeId(viewType).createViewHolder(parent)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): FilterSectionViewHolder {
        return FilterSectionViewHolder.create(parent)
    }

    @Synchronized
    fun removeItem(filterSection: FilterSection, itemToRemove: FilterItem) {
        // An empty list may be refilled with initial filters before the removal runs.
        getSelectedItems(filterSection).remove(itemToRemove)
    }

    @Synchronized
    fun setSelection(filterSection: FilterSection, selectedItems: ArrayList<FilterItem>) {
        selectedFiltersBySection[filterSection] = selectedItems
    }

    companion object

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>, shouldNotify: Boolean)
    }
}
