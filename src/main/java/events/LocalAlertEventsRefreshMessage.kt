package events

/**
 * Posted on the event bus when a push has changed the stored alerts: the new-jobs total over them.
 */
data class LocalAlertEventsRefreshMessage(val newJobsCount: Int)
