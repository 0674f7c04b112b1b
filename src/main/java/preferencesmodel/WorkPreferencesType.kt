package preferencesmodel

/**
 * Which work preference a WorkPreferencesFragment edits; passed as a fragment argument and used as
 * the key of its view model.
 */
enum class WorkPreferencesType {
    JOB_LOCATION,
    JOB_TITLE
}
