package listingscreen.resources;

import com.stepstone.base.R;

/** Menu ids its callers name, copied from R when the class loads. */
public final class ResourceMenus {
    public static int menu_activity_listing = R.menu.menu_activity_listing;
}
