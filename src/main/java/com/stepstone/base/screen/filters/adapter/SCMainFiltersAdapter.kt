/*
 * Feeds an expandable RecyclerView with filter sections as groups and their filter items as
 * children, and keeps a map of selected items for each section. The handler that filtersMapper
 * gives for a section's type decides its child count and child view type. Each child is bound with
 * this adapter, so child holders can read and change selections through the public methods.
 * Selections live in the map the caller passes in, and that map is changed in place, not copied.
 * notifyListener hands the same map to the listener.
 */
package com.stepstone.base.screen.filters.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import com.stepstone.base.db.model.util.SCFilterItemUtil
import filters.BaseFilterViewHolder as FilterItemViewHolder
import filters.FilterSectionViewHolder as SCFilterSectionViewHolder
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import injection.ServiceLocator
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import javax.inject.Inject
import listing3.ListViewType as FilterItemViewType

class SCMainFiltersAdapter(private val filterSections: List<FilterSection>,
                           private val selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>,
                           private val listener: SelectionListener)
    : AbstractExpandableItemAdapter<SCFilterSectionViewHolder, FilterItemViewHolder>() {

    interface SelectionListener {
        fun onSelectionChanged(selections: HashMap<FilterSection, ArrayList<FilterItem>>, wasAnyFlagSet: Boolean)
    }

    @Inject lateinit var filterItemUtil: SCFilterItemUtil
    @Inject lateinit var filtersMapper: SCFiltersMapper

    /**
     * Injection fills filterItemUtil and filtersMapper and has to happen before any binding uses
     * them. Stable ids make the list use getGroupId and getChildId.
     */
    init {
        ServiceLocator.inject(this)
        setHasStableIds(true)
    }

    /* Internal logic */

    private fun getFilterSection(groupPosition: Int): FilterSection {
        return filterSections[groupPosition]
    }

    private fun getSectionType(filterSection: FilterSection): SCFilterSectionType {
        return filterSection.type
    }

    /**
     * Checks only the bit with value 8 in the holder's expandStateFlags; the two helpers below
     * check the bit with value 4 and the sign bit in the same way.
     */
    private fun isFlag8Set(holder: SCFilterSectionViewHolder): Boolean {
        return holder.expandStateFlags and 8 != 0
    }

    private fun isFlag4Set(holder: SCFilterSectionViewHolder): Boolean {
        return holder.expandStateFlags and 4 != 0
    }

    private fun isFlagSignSet(holder: SCFilterSectionViewHolder): Boolean {
        return holder.expandStateFlags and Int.MIN_VALUE != 0
    }

    private fun bindSelectedFilters(holder: SCFilterSectionViewHolder, selectedFilterItemsInSection: ArrayList<FilterItem>, wasAnyItemSelected: Boolean) {
        // When bit 4 is set, the text shown is empty no matter what is selected; the indicators
        // always get the raw bit 4 and bit 8 values.
        holder.setSelectedFilters(if (isFlag4Set(holder)) "" else filterItemUtil.getSelectedItemsText(selectedFilterItemsInSection), wasAnyItemSelected)
        holder.updateIndicators(isFlag4Set(holder), isFlag8Set(holder))
    }

    /**
     * True when nothing in the section counts as selected but the holder still shows text left
     * over from an earlier bind.
     */
    private fun shouldShowPlaceholder(holder: SCFilterSectionViewHolder, filterSection: FilterSection, selectedFilterItemsInSection: ArrayList<FilterItem>)
            = filterSection.countSelected(selectedFilterItemsInSection) == 0 && !TextUtils.isEmpty(holder.selectedFiltersText)

    /* Public methods */

    @Synchronized
    fun addSelectedItem(filterSection: FilterSection, itemToAdd: FilterItem) {
        // isItemSelected runs under the same lock; the lock is reentrant, so the nested
        // synchronized call doesn't block. It keeps duplicates out of the list.
        if (!isItemSelected(filterSection, itemToAdd)) getSelectedItems(filterSection).add(itemToAdd)
    }

    @Synchronized
    fun indexOfSection(sectionServerId: String): Int? {
        // Linear scan that returns the index of the first match, or null when no section has that
        // serverId.
        filterSections.forEachIndexed { index, filterModel ->
            if (filterModel.serverId == sectionServerId)
                return index
        }
        return null
    }

    @Synchronized
    fun getSelectedItems(filterSection: FilterSection): ArrayList<FilterItem> {
        val selectedFiltersList = selectedFiltersForSections[filterSection]

        // Reading has a side effect: a section with no list or an empty list is given its type's
        // initial selection, which is stored in the map and returned. The list returned is the
        // stored one, so add and remove change the map directly.
        if (selectedFiltersList == null || selectedFiltersList.isEmpty()) {
            val initialFilterForType = getSectionType(filterSection).createInitiallySelectedFilters(filterSection)
            setSelectedItems(filterSection, initialFilterForType)
            return initialFilterForType
        }
        return selectedFiltersList
    }

    /**
     * Returns a new map. Sections whose list is missing or empty are left out, and so are sections
     * where nothing remains once excludeTypeAnyFilters has run.
     */
    fun getSelectionsWithoutAny() = HashMap<FilterSection, ArrayList<FilterItem>>().apply {
        selectedFiltersForSections.keys.forEach { filter ->
            val filtersList = selectedFiltersForSections[filter]
            if (filtersList != null && filtersList.isNotEmpty()) {
                val sectionType = getSectionType(filter)
                val selectedFiltersWithoutAny = sectionType.excludeTypeAnyFilters(filtersList)
                if (selectedFiltersWithoutAny.isNotEmpty()) put(filter, selectedFiltersWithoutAny)
            }
        }
    }

    /**
     * Goes through getSelectedItems, so even a plain check can seed an empty section with its
     * initial filters.
     */
    fun isItemSelected(filterSection: FilterSection, selectedItem: FilterItem): Boolean {
        val selectedFiltersList = getSelectedItems(filterSection)
        return if (selectedFiltersList.isEmpty()) false else selectedFiltersList.contains(selectedItem)
    }

    fun notifyListener(wasAnyFlagSet: Boolean) {
        listener.onSelectionChanged(selectedFiltersForSections, wasAnyFlagSet)
    }

    @Synchronized
    fun removeSelectedItem(filterSection: FilterSection, itemToRemove: FilterItem) {
        getSelectedItems(filterSection).remove(itemToRemove)
    }

    @Synchronized
    fun setSelectedItems(filterSection: FilterSection, selectedItems: ArrayList<FilterItem>) {
        selectedFiltersForSections[filterSection] = selectedItems
    }

    /* Adapter related methods */

    override fun getGroupItemViewType(groupPosition: Int) = 0

    /**
     * Example: group 2, child 5 gives 2 * 1000 + 5 = 2005. Ids stay distinct only while every
     * group has fewer than 1000 children.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = (groupPosition * 1000L + childPosition)

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * The value returned here comes back as viewType in onCreateChildViewHolder and must be one
     * that FilterItemViewType.valueOf accepts.
     */
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        val filterSection: FilterSection = getFilterSection(groupPosition)
        return filtersMapper.getHandler(getSectionType(filterSection)).getChildViewType()
    }

    override fun getGroupCount(): Int {
        return filterSections.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        val filterSection: FilterSection = getFilterSection(groupPosition)
        return filtersMapper.getHandler(getSectionType(filterSection)).getChildCount(filterSection)
    }

    override fun onCheckCanExpandOrCollapseGroup(typeHolder: SCFilterSectionViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        return true
    }

    override fun onCreateGroupViewHolder(container: ViewGroup, viewType: Int): SCFilterSectionViewHolder {
        return SCFilterSectionViewHolder.newInstance(container)
    }

    override fun onCreateChildViewHolder(container: ViewGroup, viewType: Int): FilterItemViewHolder {
        return FilterItemViewType.valueOf(viewType).createViewHolder(container)
    }

    /**
     * Text and indicators are rebound only when the sign bit is set, or when leftover text has to
     * be refreshed. In the second case the section is reported as having a selection, whatever the
     * state of bit 8.
     */
    override fun onBindGroupViewHolder(typeHolder: SCFilterSectionViewHolder, groupPosition: Int, viewType: Int) {
        val filterSection = getFilterSection(groupPosition)
        typeHolder.setTitle(filterSection.name)

        val selectedFilterItemsInSection = getSelectedItems(filterSection)
        val itemSelected = shouldShowPlaceholder(typeHolder, filterSection, selectedFilterItemsInSection)

        if (isFlagSignSet(typeHolder) || itemSelected) {
            bindSelectedFilters(typeHolder, selectedFilterItemsInSection, isFlag8Set(typeHolder) || itemSelected)
        }
    }

    override fun onBindChildViewHolder(itemHolder: FilterItemViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        itemHolder.bind(getFilterSection(groupPosition), childPosition, this)
    }

    companion object
}
