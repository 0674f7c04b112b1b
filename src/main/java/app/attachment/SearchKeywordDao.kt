/*
 * Adds a bulk delete to the generic ORM DAO for search keywords. It removes every keyword tied to
 * one alert id and returns the number of rows deleted.
 */
package app.attachment

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SearchKeyword

class SearchKeywordDao(databaseHelper: SCDatabaseHelper) :
    OrmDao<SearchKeyword, Int>(databaseHelper.connectionSource, SearchKeyword::class.java) {

    fun deleteByAlertId(alertId: String): Int =
        deleteBuilder().apply {
            where().eq("alert_id", alertId)
        }.delete()
}
