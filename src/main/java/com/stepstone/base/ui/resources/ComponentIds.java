package com.stepstone.base.ui.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ComponentIds {
    public static int listingRecommendationsSectionList = R.id.listingRecommendationsSectionList;
    public static int listingRecommendationsSectionMoreButton = R.id.listingRecommendationsSectionMoreButton;
    public static int listing_details_recommendations = R.id.listing_details_recommendations;
    public static int sc_component_bottom_apply_now_button = R.id.sc_component_bottom_apply_now_button;
}
