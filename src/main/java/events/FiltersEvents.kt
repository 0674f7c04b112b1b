package events

import com.stepstone.base.db.model.FilterSection

/**
 * Posted on the event bus when the filter sections were loaded or refreshed.
 */
class FiltersLoadedEvent(val filters: List<FilterSection>)

/**
 * Posted on the event bus when loading or refreshing the filter sections failed.
 */
class FiltersLoadErrorEvent(val error: Throwable)
