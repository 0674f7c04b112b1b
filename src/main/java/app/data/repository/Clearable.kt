package app.data.repository

/**
 * Tracking of the profile details save action.
 */
interface Clearable {
    fun trackSaveAction()
}
