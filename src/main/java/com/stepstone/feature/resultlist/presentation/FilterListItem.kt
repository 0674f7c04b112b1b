/*
 * Models filter-list rows as a closed set of two variants, each carrying a section and a
 * QuickFilterType; the variants differ only in where the row title comes from.
 */
package com.stepstone.feature.resultlist.presentation

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import search.QuickFilterType

sealed class FilterListItem private constructor(
    private val section: FilterSection,
    open val type: QuickFilterType
) {
    abstract val title: String

    data class MultiChoice(
        val section: FilterSection,
        override val type: QuickFilterType
    ) : FilterListItem(section, type) {
        override val title = section.title
    }

    data class InstantFilter(
        val section: FilterSection,
        val filterItem: FilterItem,
        override val type: QuickFilterType
    ) : FilterListItem(section, type) {
        /**
         * The title comes from the single filter item, not from its enclosing section.
         */
        override val title = filterItem.title
    }
}
