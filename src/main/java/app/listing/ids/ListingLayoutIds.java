/*
 * Holds fourteen public static int values in ascending order with no repeats. The fields are
 * non-final, so code reading them gets the field's current value rather than a compiled-in
 * constant, and they cannot be used as switch case labels.
 */
package app.listing.ids;

public final class ListingLayoutIds {

    public static int activity_legacy_apply = 2131558433;

    public static int component_bottom_apply_now = 2131558461;

    public static int component_create_alert = 2131558467;

    public static int component_listing_header_content_placeholder = 2131558473;

    public static int component_listing_recommendations = 2131558474;

    public static int component_listing_recommendations_inner_view = 2131558475;

    public static int component_listing_recruiter_contact = 2131558476;

    public static int component_listing_web_view_placeholder = 2131558477;

    /**
     * predicted_salary and predicted_salary_improved are separate fields with the adjacent values
     * 2131558482 and 2131558483; neither refers to the other.
     */
    public static int component_predicted_salary = 2131558482;

    public static int component_predicted_salary_improved = 2131558483;

    /**
     * component_web_view and component_web_view_compose likewise hold adjacent but distinct
     * values.
     */
    public static int component_web_view = 2131558500;

    public static int component_web_view_compose = 2131558501;

    public static int fragment_harmonised_listing = 2131558523;

    public static int fragment_listing = 2131558529;
}
