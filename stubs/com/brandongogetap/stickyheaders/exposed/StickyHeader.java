// Stand-in for the StickyHeaders library's header item contract (com.brandongogetap:stickyheaders, not served).
package com.brandongogetap.stickyheaders.exposed;

/**
 * Set on RecyclerView data items; an item whose {@link #isSticky()} is true sticks to the top of
 * the list while scrolling.
 */
public interface StickyHeader {

    boolean isSticky();
}
