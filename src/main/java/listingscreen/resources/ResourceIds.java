/*
 * Exposes the listing screen's view ids as plain static fields, read from the base module's R
 * class once when the class is loaded.
 */
package listingscreen.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResourceIds {
    /**
     * The fields are not final, so each caller reads the field when it runs, and an assignment
     * here would change what every later reader gets.
     */
    public static int sc_activity_listing_action_bar_job_details_label = R.id.sc_activity_listing_action_bar_job_details_label;
    public static int sc_menu_listing_share = R.id.sc_menu_listing_share;
    public static int sc_menu_report = R.id.sc_menu_report;
    public static int st_tv_listing_action_bar_job_description = R.id.st_tv_listing_action_bar_job_description;
    public static int st_tv_listing_action_bar_job_title = R.id.st_tv_listing_action_bar_job_title;
    public static int toolbar = R.id.toolbar;
    public static int toolbar_labels_container = R.id.toolbar_labels_container;
}
