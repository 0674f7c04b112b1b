/*
 * Stores a search keyword in the search_keyword table through ORMLite, linked to a saved search or
 * to an alert.
 */
package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "search_keyword")
data class SearchKeyword(
    @DatabaseField(canBeNull = false, columnName = "description")
    val description: String = "",
    @DatabaseField(columnName = "type")
    val type: String? = null,
    @DatabaseField(columnName = "keyword_id")
    val keywordId: String? = null,
    @DatabaseField(columnName = "search_id")
    var searchId: Int? = null,
    @DatabaseField(columnName = "alert_id")
    var alertId: String? = null
) : Serializable {

    /**
     * No-argument constructor for ORMLite, which builds rows by reflection.
     */
    constructor() : this("")

    constructor(description: String) : this(description, null, null)

    constructor(description: String, type: String?, keywordId: String?)
            : this(description, type, keywordId, null)

    /**
     * The type of the fourth argument picks the link: an Int sets searchId and a String sets
     * alertId, leaving the other null.
     */
    constructor(description: String, type: String?, keywordId: String?, searchId: Int)
            : this(description, type, keywordId, searchId, null)

    constructor(description: String, type: String?, keywordId: String?, alertId: String)
            : this(description, type, keywordId, null, alertId)

    /**
     * Declared outside the primary constructor, so the generated id is left out of equals,
     * hashCode, toString and copy.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int? = null
}
