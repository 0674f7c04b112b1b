package listingscreen.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResourceDimens {
    public static int sc_listing_toolbar_top_margin = R.dimen.sc_listing_toolbar_top_margin;
}
