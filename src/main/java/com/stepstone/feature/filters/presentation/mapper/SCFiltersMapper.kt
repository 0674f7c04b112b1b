/*
 * Turns API form fields into FilterSection records with their FilterItem trees, and maps section
 * types to list view types. createFilterSection copies the section's fields, parses its type
 * string and converts each top-level option in order. createFilterItem recurses into nested
 * options, linking each child to its parent item and adding it to the section through addItem.
 */
package com.stepstone.feature.filters.presentation.mapper

import com.stepstone.base.api.ChoiceOption
import com.stepstone.base.api.FormField
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import listing3.ListViewType
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersMapper {
    fun createFilterSection(filterSectionApi: FormField, position: Int, countryCode: String,
                            languageCode: String): FilterSection {
        val filterSection = FilterSection(countryCode, languageCode, filterSectionApi.id)
        filterSection.position = position
        filterSection.title = filterSectionApi.title
        // parseSectionType throws IllegalArgumentException for a null or unknown type string, so
        // one bad field aborts building the whole section.
        filterSection.setType(parseSectionType(filterSectionApi.type))
        filterSection.itemsUrlParam = filterSectionApi.itemsUrlParam
        val options = filterSectionApi.options
        if (options != null) {
            filterSection.excludedLocations = options.excludedLocations
        }

        val itemApiList = filterSectionApi.items
        if (!itemApiList.isNullOrEmpty()) {
            // Positions are list indexes, so the third option gets 2. The lambda's position
            // shadows the method parameter.
            itemApiList.forEachIndexed { position, item ->
                val filterItem = createFilterItem(filterSection, item, position)
                filterSection.items.add(filterItem)
            }
        }
        return filterSection
    }

    fun toAdapterType(dbType: SCFilterSectionType): ListViewType {
        // The when is exhaustive over the enum with no else branch, so a new section type will not
        // compile until it is mapped here.
        return when (dbType) {
            SCFilterSectionType.LIST_SINGLE -> ListViewType.LIST_SINGLE
            SCFilterSectionType.LIST_MULTI -> ListViewType.LIST_MULTI
            SCFilterSectionType.PICKER_DOUBLE -> ListViewType.PICKER_DOUBLE
        }
    }

    private fun createFilterItem(parentSection: FilterSection, filterItemApi: ChoiceOption, position: Int): FilterItem {
        val filterItem = FilterItem()
        filterItem.setPosition(position)
        filterItem.value = filterItemApi.value
        filterItem.title = filterItemApi.title
        filterItem.itemsUrlParam = filterItemApi.itemsUrlParam
        filterItem.type = filterItemApi.type
        filterItem.parentSection = parentSection

        val childItemApiList = filterItemApi.items
        if (!childItemApiList.isNullOrEmpty()) {
            // Child positions restart at 0 under each parent. Children are registered through the
            // section's addItem rather than added to filterSection.items directly. The !! cannot
            // fail, since parentSection was set above.
            childItemApiList.forEachIndexed { position, childItem ->
                val parentChildItem = createFilterItem(parentSection,  childItem, position)
                parentChildItem.parentItemId = filterItem.id
                parentChildItem.parentItem = filterItem
                filterItem.parentSection!!.addItem(parentChildItem)
            }
        }

        return filterItem
    }

    private fun parseSectionType(sectionTypeFromApi: String?): SCFilterSectionType {
        return when (sectionTypeFromApi) {
            "list-single" -> SCFilterSectionType.LIST_SINGLE
            "list-multi" -> SCFilterSectionType.LIST_MULTI
            "picker-double" -> SCFilterSectionType.PICKER_DOUBLE
            else -> throw IllegalArgumentException("Unsupported type: $sectionTypeFromApi")
        }
    }
}
