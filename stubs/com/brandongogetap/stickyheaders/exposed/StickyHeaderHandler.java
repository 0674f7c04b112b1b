// Stand-in for the StickyHeaders library's adapter data contract (com.brandongogetap:stickyheaders, not served).
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

/**
 * Gives the sticky layout the data set shown by the RecyclerView adapter.
 */
public interface StickyHeaderHandler {

    List<?> getAdapterData();
}
