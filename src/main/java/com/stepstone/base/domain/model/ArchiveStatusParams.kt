package com.stepstone.base.domain.model

/**
 * Which application to archive (shouldArchive = true) or unarchive.
 */
data class ArchiveStatusParams(
    val applicationId: Int,
    val shouldArchive: Boolean
)
