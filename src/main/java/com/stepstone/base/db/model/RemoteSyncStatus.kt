package com.stepstone.base.db.model

/** Enum determining status of sync with remote server.  */
enum class RemoteSyncStatus {
    /**
     * States for syncing a local record with the remote server.
     */
    SYNCED,
    CREATING,
    CREATION_FAILED,
    UPDATING,
    UPDATE_FAILED,
    DELETING,
    DELETION_FAILED,
    PAUSING,
    PAUSE_FAILED
}
