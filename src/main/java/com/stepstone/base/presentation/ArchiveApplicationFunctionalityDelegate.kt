package com.stepstone.base.presentation

/**
 * Archives or unarchives an application from a list screen.
 */
interface ArchiveApplicationFunctionalityDelegate {

    /** Changes the archived status and calls [function] with the id once the change succeeded. */
    fun changeArchiveState(applicationId: Int?, shouldArchive: Boolean, function: (applicationId: Int) -> Unit)

    /** Tracks the archive/unarchive and changes the status. */
    fun setArchived(applicationId: Int?, shouldArchive: Boolean)

    fun dispose()
}
