// Stand-in for the StickyHeaders library's header listener (com.brandongogetap:stickyheaders, not served).
package com.brandongogetap.stickyheaders.exposed;

import android.view.View;

/**
 * Told when the layout manager pins a header view at the top of the list and when it lets it go.
 */
public interface StickyHeaderListener {

    void headerAttached(View headerView, int adapterPosition);

    void headerDetached(View headerView, int adapterPosition);
}
