package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IntegerResources {
    public static int sc_bottom_navigation_tab_switch_animation_duration = R.integer.sc_bottom_navigation_tab_switch_animation_duration;
    public static int sc_recommendations_listing_offers_page_size = R.integer.sc_recommendations_listing_offers_page_size;
    public static int sc_recommendations_listing_offers_to_fetch = R.integer.sc_recommendations_listing_offers_to_fetch;
}
