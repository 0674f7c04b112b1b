package app.decoration

import com.brandongogetap.stickyheaders.c_2

/**
 * Model for defining recyclerview list items decoration options
 */
data class SCContentListItemDecoration(
    private val isStickyHeader: Boolean = false
) : c_2 {
    /**
     * Reports whether this item acts as a sticky header.
     */
    override fun a() = isStickyHeader
}
