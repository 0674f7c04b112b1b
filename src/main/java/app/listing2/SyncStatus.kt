/*
 * Sync states, including separate failure states for creation and deletion.
 */
package app.listing2

enum class SyncStatus {
    LOCAL, SYNCED, CREATING, CREATION_FAILED, DELETING, DELETION_FAILED
}
