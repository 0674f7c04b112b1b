// Stand-in for the StickyHeaders library's layout manager (com.brandongogetap:stickyheaders, not served): a vertical list without sticky headers.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

/**
 * Lays the adapter's items out as a vertical list; the handler gives the data whose headers the library would pin.
 */
public class StickyLayoutManager extends LinearLayoutManager {

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
    }
}
