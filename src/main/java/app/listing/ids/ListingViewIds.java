/*
 * Holds public static int values, one per field, ascending from 2131361937 to 2131363055 with no
 * repeats. The fields are non-final, so any code can overwrite one and every later reader sees the
 * new value, and none can serve as a switch case label.
 */
package app.listing.ids;

public final class ListingViewIds {

    public static int arrow = 2131361937;

    /**
     * composeWebView (2131362072) and web_view (2131363055) are different fields with different
     * values.
     */
    public static int composeWebView = 2131362072;

    public static int email_address = 2131362158;

    public static int listingContent = 2131362334;

    /**
     * listingRecommendationsSectionList, listingRecommendationsSectionTitle and
     * listing_details_recommendations hold the consecutive values 2131362336 to 2131362338,
     * although the first two use camelCase and the third uses underscores.
     */
    public static int listingRecommendationsSectionList = 2131362336;

    public static int listingRecommendationsSectionTitle = 2131362337;

    public static int listing_details_recommendations = 2131362338;

    public static int mail_icon = 2131362364;

    public static int offer_expired_label = 2131362502;

    /**
     * person_icon and person_name take 2131362534 and 2131362535, and phone_icon and phone_number
     * take 2131362537 and 2131362538; 2131362536 is absent between the two pairs.
     */
    public static int person_icon = 2131362534;

    public static int person_name = 2131362535;

    public static int phone_icon = 2131362537;

    public static int phone_number = 2131362538;

    /**
     * The eight predicted_salary fields take the consecutive values 2131362545 through 2131362552.
     */
    public static int predicted_salary = 2131362545;

    public static int predicted_salary_by_brand = 2131362546;

    public static int predicted_salary_check_salary = 2131362547;

    public static int predicted_salary_estimate = 2131362548;

    public static int predicted_salary_icon = 2131362549;

    public static int predicted_salary_title = 2131362550;

    public static int predicted_salary_value = 2131362551;

    public static int predicted_salary_value_subtitle = 2131362552;

    /**
     * The three recruiter_contact_ fields are consecutive, from 2131362585 to 2131362587.
     */
    public static int recruiter_contact_details = 2131362585;

    public static int recruiter_contact_parent = 2131362586;

    public static int recruiter_contact_title = 2131362587;

    public static int retryComponent = 2131362598;

    public static int sc_component_bottom_apply_now_button = 2131362685;

    public static int sc_component_bottom_apply_now_button_layout = 2131362686;

    public static int sc_component_favourite_icon_placeholder = 2131362691;

    public static int sc_component_listing_header_company_logo_container = 2131362696;

    public static int sc_component_listing_header_company_name_space = 2131362699;

    public static int sc_component_listing_header_divider = 2131362702;

    public static int sc_component_listing_header_employment = 2131362703;

    public static int sc_component_listing_header_salary = 2131362706;

    public static int sc_component_listing_header_sectors = 2131362707;

    /**
     * title_line_1 and title_line_2 are two separate values, 2131362709 and 2131362710.
     */
    public static int sc_component_listing_header_title_line_1 = 2131362709;

    public static int sc_component_listing_header_title_line_2 = 2131362710;

    public static int sc_fragment_listing_content = 2131362735;

    public static int sc_fragment_listing_placeholder_header = 2131362736;

    public static int sc_fragment_listing_placeholder_webview = 2131362737;

    public static int sc_listing_fragment_bottom_sheet_view = 2131362758;

    public static int sc_listing_fragment_shimmer_layout = 2131362759;

    public static int scroll_view = 2131362815;

    public static int scroll_view_layout = 2131362816;

    public static int scrollable_create_alert_component = 2131362818;

    public static int st_fl_listing_footer_container = 2131362924;

    public static int st_ll_listing_fragment = 2131362927;

    public static int web_view = 2131363055;
}
