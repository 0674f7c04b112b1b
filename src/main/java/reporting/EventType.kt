/*
 * Enumerates the kinds of reported events, from NONE through LAST_REPORTED.
 */
package reporting

enum class EventType {

    NONE,
    SEARCH,
    MY_JOBS,
    LISTING,
    APPLY_CLICKED,
    RECOMMENDATIONS_DISPLAYED,

    LAST_REPORTED
}
