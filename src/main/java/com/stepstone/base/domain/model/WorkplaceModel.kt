package com.stepstone.base.domain.model

/**
 * Where a job is done; converted by name to and from the stored WorkplaceDb.
 */
enum class WorkplaceModel {
    ONSITE,
    REMOTE,
    HYBRID
}
