package com.stepstone.base.db.model

/** Enum determining status of local activity.  */
enum class LocalSyncStatus {
    /**
     * Local activity state; LOCAL marks records not yet sent.
     */
    LOCAL,
    SYNCED,
    CREATING,
    CREATION_FAILED,
    DELETING,
    DELETION_FAILED
}
