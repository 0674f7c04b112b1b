/*
 * Turns a list of language models into adapter rows: an empty list becomes a single placeholder
 * row that has no model, and any other list becomes one row per language, kept in the same order.
 */
package com.stepstone.feature.languagesui.adapter

import com.stepstone.base.domain.model.SCLanguageItemModel
import javax.inject.Singleton
import di.ProfileScope
import listitems.LanguageListItem
import toothpick.InjectConstructor

@Singleton
@ProfileScope
@InjectConstructor
class LanguagesAdapterItemListFactory {

    // View type 1 is the placeholder for an empty list, 0 is a language row.
    fun createItems(languages: List<SCLanguageItemModel>): List<LanguageListItem<SCLanguageItemModel>> =
        if (languages.isEmpty()) {
            listOf(
                LanguageListItem(
                    viewType = 1
                )
            )
        } else {
            // For example, three languages give three rows of view type 0, and the placeholder
            // never appears next to them.
            languages.map {
                LanguageListItem(
                    viewType = 0,
                    model = it
                )
            }
        }
}
