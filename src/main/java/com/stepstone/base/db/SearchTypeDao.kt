package com.stepstone.base.db

import app.attachment.OrmDao
import com.stepstone.base.db.model.SCAbstractSearch
import tracking2.SearchType

/** The table a search of this type is kept in: alerts in the alerts table, searches in the searches table. */
@Suppress("UNCHECKED_CAST")
fun SearchType.daoFor(databaseHelper: SCDatabaseHelper) = when (this) {
    SearchType.SEARCH -> databaseHelper.searchHistoryDao
    SearchType.ALERT -> databaseHelper.alertDao
    SearchType.DISCOVER -> throw IllegalArgumentException("Discover results are not stored as a search")
} as OrmDao<out SCAbstractSearch, Any>
