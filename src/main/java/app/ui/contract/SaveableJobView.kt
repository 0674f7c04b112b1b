/*
 * Save control contract: click listener, saved icon state and whether it is checkable.
 */
package app.ui.contract

import callbacks.Listener

interface SaveableJobView {
    fun setOnSaveClickListener(listener: Listener)
    fun setSavedIconState(saved: Boolean)
    fun setSavedIconCheckable(checkable: Boolean)
}
