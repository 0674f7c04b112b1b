package search

import java.io.Serializable

/**
 * One quick filter from the quick-filters config: the filter section it opens or toggles, the
 * value reported to tracking, and whether it applies at once (first item of its section) instead
 * of opening the filters screen.
 */
data class QuickFilterType(
    val value: String = "",
    val sectionId: String = "",
    val isInstantFilter: Boolean = false
) : Serializable
