/*
 * Holds twenty drawable ids copied from R.drawable. A field holds only the id. The drawable itself
 * is built when a caller resolves it through a Context or Resources, which also applies the
 * current theme and screen density.
 */
package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DrawableIds {
    /**
     * Three ids share the ic_alert_ prefix. Their suffixes, daily, instantly and twice_day, are
     * the only variants listed.
     */
    public static int ic_alert_daily = R.drawable.ic_alert_daily;
    public static int ic_alert_instantly = R.drawable.ic_alert_instantly;
    public static int ic_alert_twice_day = R.drawable.ic_alert_twice_day;
    public static int ic_applied_checkmark_16dp = R.drawable.ic_applied_checkmark_16dp;
    /**
     * Five ids share the ic_bottom_navigation_ prefix. Together with ic_more_24dp below, their
     * suffixes line up with the six sc_lbl_search_tab_ strings in StringResources.
     */
    public static int ic_bottom_navigation_suggested_24dp = R.drawable.ic_bottom_navigation_suggested_24dp;
    public static int ic_bottom_navigation_tab_alerts_24dp = R.drawable.ic_bottom_navigation_tab_alerts_24dp;
    public static int ic_bottom_navigation_tab_my_jobs_24dp = R.drawable.ic_bottom_navigation_tab_my_jobs_24dp;
    public static int ic_bottom_navigation_tab_profile_24dp = R.drawable.ic_bottom_navigation_tab_profile_24dp;
    public static int ic_bottom_navigation_tab_search_24dp = R.drawable.ic_bottom_navigation_tab_search_24dp;
    public static int ic_empty_circle_16dp = R.drawable.ic_empty_circle_16dp;
    public static int ic_letter_24dp = R.drawable.ic_letter_24dp;
    public static int ic_more_24dp = R.drawable.ic_more_24dp;
    public static int ic_no_results_logo = R.drawable.ic_no_results_logo;
    /**
     * The two save icons differ only by not_selected versus selected in their names.
     */
    public static int ic_save_not_selected_24dp = R.drawable.ic_save_not_selected_24dp;
    public static int ic_save_selected_24dp = R.drawable.ic_save_selected_24dp;
    public static int ic_tick_success_24dp = R.drawable.ic_tick_success_24dp;
    /**
     * Three ids end in _selector. By name they pair with the create-alert bar and good-co banner
     * layouts in LayoutIds.
     */
    public static int sc_component_create_alert_bar_background_selector = R.drawable.sc_component_create_alert_bar_background_selector;
    public static int sc_component_create_alert_bar_listing_background_selector = R.drawable.sc_component_create_alert_bar_listing_background_selector;
    public static int sc_component_goodco_background_selector = R.drawable.sc_component_goodco_background_selector;
    public static int sc_tab_badge_drawable_bottom = R.drawable.sc_tab_badge_drawable_bottom;
}
