package com.stepstone.base.db.model

/**
 * Where a job is done, as stored in the "listings" table; converted by name to and from WorkplaceModel.
 */
enum class WorkplaceDb {
    ONSITE,
    REMOTE,
    HYBRID
}
