/*
 * Holds one job search (a keyword suggestion, place text, radius, start date and a mutable filter
 * list) and answers questions about it. The filter list is split into urgent, location and sector
 * groups by each filter item's type checks, and the replace methods swap one group in place.
 */
package com.stepstone.base.domain.model

import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import java.io.Serializable

data class SearchCriteriaModel @JvmOverloads constructor(
    var what: AutoSuggestModel = AutoSuggestModel(),
    var where: String = "",
    var radius: Int = -1,
    val sinceDate: Long = 0L,
    var criteria: MutableCollection<SearchFilter> = mutableListOf(),
    val filterItems: List<FilterItem> = emptyList(),
): Serializable {

    /**
     * Copies criteria into a new list so replace calls on either model leave the other's list
     * alone; what is passed by reference, and filterItems falls back to its empty default.
     */
    constructor(searchCriteriaModel: SearchCriteriaModel) : this(
        searchCriteriaModel.what,
        searchCriteriaModel.where,
        searchCriteriaModel.radius,
        searchCriteriaModel.sinceDate,
        searchCriteriaModel.criteria.toMutableList(),
    )

    val displayText: String
        get() {
            val list = getLocationCriteria()
            // Location filters take priority over the where text: titles "A" and "B" give "A,B",
            // with no space.
            return if (list.isEmpty()) where else list.joinToString(",") { it.filterItem.title }
        }

    fun isEmpty(): Boolean {
        // Uses empty rather than blank checks, so a where of " " counts as non-empty here, while
        // isSearchable treats it as blank.
        return what.value.isNullOrEmpty() && where.isEmpty()
    }

    fun isSearchable(): Boolean {
        // Location filters in criteria, and then in filterItems, are checked only when both texts
        // are blank.
        var isSearchable = !what.value.isNullOrBlank() || where.isNotBlank()
        if (isSearchable.not()) {
            isSearchable = criteria.any { it.filterItem.isLocation() }
            if (isSearchable.not()) {
                isSearchable = filterItems.any { filtersItems -> filtersItems.isLocation() }
            }
        }
        return isSearchable
    }

    fun getUrgentCriteria(): Collection<SearchFilter> {
        return criteria.filter { it.filterItem.isFilter() }
    }

    fun getLocationCriteria(): Collection<SearchFilter> {
        return criteria.filter { it.filterItem.isLocation() }
    }

    fun getSectorCriteria(): Collection<SearchFilter> {
        return criteria.filter { it.filterItem.isSector() }
    }

    fun replaceUrgentCriteria(filters: Collection<SearchFilter>) {
        // Every filter of this group is removed first, so repeating the call does not double it;
        // duplicates inside filters are kept.
        criteria.removeAll { it.filterItem.isFilter() }
        criteria.addAll(filters)
    }

    fun replaceLocationCriteria(locations: Collection<SearchFilter>) {
        criteria.removeAll { it.filterItem.isLocation() }
        criteria.addAll(locations)
    }

    fun replaceSectorCriteria(sectors: Collection<SearchFilter>) {
        criteria.removeAll { it.filterItem.isSector() }
        criteria.addAll(sectors)
    }

    override fun toString(): String {
        return "SCSearchCriteriaModel(what=$what, where=$where, radius=$radius, sinceDate=$sinceDate, criteria=$criteria, filterItems=$filterItems)"
    }

    companion object {
        fun create(): SearchCriteriaModel {
            return SearchCriteriaModel()
        }
    }
}
