/*
 * Turns a quick filter type and its matched filter section into a list item: instant-filter types
 * become an InstantFilter bound to the section's first item, all others a multiple-choice item
 * over the section.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.resultlist.presentation.FilterListItem
import search.QuickFilterType
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class QuickFilterAssembler {
    fun createQuickFilter(
        quickFilterType: QuickFilterType,
        filterSection: FilterSection
    ): FilterListItem =
        when {
            // first() throws on a section with no items.
            quickFilterType.isInstantFilter -> {
                FilterListItem.InstantFilter(
                    filterSection,
                    filterSection.items.first(),
                    quickFilterType
                )
            }
            else -> FilterListItem.MultiChoice(
                filterSection,
                quickFilterType
            )
        }
}
