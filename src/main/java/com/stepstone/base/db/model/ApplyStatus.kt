package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable
import java.util.Date

/**
 * Stored in "apply_status": the application state of one listing; listings and dates point at it
 * through apply_status_id.
 */
@DatabaseTable(tableName = "apply_status")
class ApplyStatus @JvmOverloads constructor(
    @DatabaseField(columnName = "listing_server_id")
    var listingServerId: String? = null,
    @DatabaseField(columnName = "state")
    var state: String? = null,
    @DatabaseField(columnName = "date_applied")
    var dateApplied: Date? = null
) : Serializable {

    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0
}
