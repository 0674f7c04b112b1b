/*
 * Passes the save-click listener and the saved-icon state to an optional SaveableJobView; when the
 * view is null, every call does nothing.
 */
package app.ui.savelisting

import app.ui.contract.SaveableJobView
import callbacks.Listener

class SaveListingBinder(private val component: SaveableJobView?) {
    fun bindSaveClickListener(onSaveClickListener: Listener) {
        component?.setOnSaveClickListener(onSaveClickListener)
    }

    /**
     * Sets whether the saved icon can be toggled, separately from the state set by
     * setSavedIconState.
     */
    fun setSavedIconCheckable(checkable: Boolean) {
        component?.setSavedIconCheckable(checkable)
    }

    fun setSavedIconState(state: Boolean) {
        component?.setSavedIconState(state)
    }

}
