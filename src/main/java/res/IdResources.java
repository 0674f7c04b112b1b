/*
 * Republishes view ids from com.stepstone.base.R.id, where each field takes the id of the same
 * name when the static initializer runs on the class's first use. The fields are not final, so
 * javac does not inline their values into callers and every read goes through this class at run
 * time. For the same reason none of them can be a case label in a Java switch, so callers compare
 * them with if/else instead.
 */
package res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdResources {
    /**
     * If a name is missing from R.id, this class does not compile. Renaming a view id in its
     * layout therefore also means renaming the right-hand side of the matching field here.
     */
    public static int component_offer_header_show_salary_button = R.id.component_offer_header_show_salary_button;
    public static int labels_container = R.id.labels_container;
    public static int loadingToNativeTransition = R.id.loadingToNativeTransition;
    /**
     * The sc_component_additional_info_* and sc_component_applied_additional_info_* fields share
     * suffixes such as salary and sectors but read separate R entries, so the prefix decides which
     * view is found.
     */
    public static int sc_component_additional_info_company_name = R.id.sc_component_additional_info_company_name;
    public static int sc_component_additional_info_employment_type = R.id.sc_component_additional_info_employment_type;
    public static int sc_component_additional_info_salary = R.id.sc_component_additional_info_salary;
    public static int sc_component_additional_info_sectors = R.id.sc_component_additional_info_sectors;
    public static int sc_component_applied_additional_info_date = R.id.sc_component_applied_additional_info_date;
    public static int sc_component_applied_additional_info_employment_type = R.id.sc_component_applied_additional_info_employment_type;
    public static int sc_component_applied_additional_info_location = R.id.sc_component_applied_additional_info_location;
    public static int sc_component_applied_additional_info_salary = R.id.sc_component_applied_additional_info_salary;
    public static int sc_component_applied_additional_info_sectors = R.id.sc_component_applied_additional_info_sectors;
    /**
     * Each sc_component_applied_listing_header_* field has a sc_component_listing_header_* field
     * with the same suffix further down, and the two prefixes still name different ids.
     */
    public static int sc_component_applied_listing_header_application_state = R.id.sc_component_applied_listing_header_application_state;
    public static int sc_component_applied_listing_header_company_logo = R.id.sc_component_applied_listing_header_company_logo;
    public static int sc_component_applied_listing_header_company_logo_container = R.id.sc_component_applied_listing_header_company_logo_container;
    public static int sc_component_applied_listing_header_company_logo_right_space = R.id.sc_component_applied_listing_header_company_logo_right_space;
    public static int sc_component_applied_listing_header_company_name = R.id.sc_component_applied_listing_header_company_name;
    public static int sc_component_applied_listing_header_title = R.id.sc_component_applied_listing_header_title;
    public static int sc_component_favourite_star = R.id.sc_component_favourite_star;
    /**
     * The listing_header set also has date, date_cta, employment_type, location, salary and
     * sectors, which the applied header set lacks. All but date_cta appear under
     * applied_additional_info instead.
     */
    public static int sc_component_listing_header_application_state = R.id.sc_component_listing_header_application_state;
    public static int sc_component_listing_header_company_logo = R.id.sc_component_listing_header_company_logo;
    public static int sc_component_listing_header_company_logo_container = R.id.sc_component_listing_header_company_logo_container;
    public static int sc_component_listing_header_company_logo_right_space = R.id.sc_component_listing_header_company_logo_right_space;
    public static int sc_component_listing_header_company_name = R.id.sc_component_listing_header_company_name;
    public static int sc_component_listing_header_date = R.id.sc_component_listing_header_date;
    public static int sc_component_listing_header_date_cta = R.id.sc_component_listing_header_date_cta;
    public static int sc_component_listing_header_employment_type = R.id.sc_component_listing_header_employment_type;
    public static int sc_component_listing_header_location = R.id.sc_component_listing_header_location;
    public static int sc_component_listing_header_salary = R.id.sc_component_listing_header_salary;
    public static int sc_component_listing_header_sectors = R.id.sc_component_listing_header_sectors;
    public static int sc_component_listing_header_title = R.id.sc_component_listing_header_title;
    public static int show_salary_button_clickable_dummy = R.id.show_salary_button_clickable_dummy;
}
