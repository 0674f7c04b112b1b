/*
 * Copies a saved search's id, execution date and country code into a RecentSearchModel; the other
 * saved fields are not carried over.
 */
package com.stepstone.base.data.mapper

import app.listing2.RecentSearchModel
import com.stepstone.base.db.model.SavedSearch
import javax.inject.Singleton

@Singleton
class SCRecentSearchMapper {

    fun toRecentSearchModel(recentSearch: SavedSearch): RecentSearchModel {
        return with(recentSearch) {
            RecentSearchModel(searchId, dateExecuted, countryCode)
        }
    }
}
