/*
 * Lists the three members-area sections; managerName gives each one a string.
 */
package app.members

enum class MembersSection {
    SavedJobs,
    Applications,
    Viewed,
}
