package app.decoration

import com.brandongogetap.stickyheaders.exposed.StickyHeader

/**
 * Model for defining recyclerview list items decoration options
 */
data class SCContentListItemDecoration(
    private val isStickyHeader: Boolean = false
) : StickyHeader {
    /**
     * Reports whether this item acts as a sticky header.
     */
    override fun isSticky() = isStickyHeader
}
