/*
 * Copies view ids from com.stepstone.base.R.id into same-named static fields when the class is
 * first used. Since the fields are not final, callers read them at run time, and a Java switch
 * cannot use them as case labels.
 */
package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    public static int fragment_search_result_list_action_banner_layout = R.id.fragment_search_result_list_action_banner_layout;
    /**
     * The fragment_search_result_list_from_alert_* fields each copy their own R.id entry, so
     * sharing a prefix does not tie their values together.
     */
    public static int fragment_search_result_list_from_alert_empty_list_view = R.id.fragment_search_result_list_from_alert_empty_list_view;
    public static int fragment_search_result_list_from_alert_recycler_view = R.id.fragment_search_result_list_from_alert_recycler_view;
    public static int fragment_search_result_list_from_alert_retry_component = R.id.fragment_search_result_list_from_alert_retry_component;
    public static int fragment_search_result_list_from_alert_swipe_refresh_layout = R.id.fragment_search_result_list_from_alert_swipe_refresh_layout;
    public static int sc_fragment_search_form_component = R.id.sc_fragment_search_form_component;
    public static int sc_fragment_search_list = R.id.sc_fragment_search_list;
    public static int sc_tv_recent_search_item_description = R.id.sc_tv_recent_search_item_description;
    public static int sc_tv_recent_search_item_filter = R.id.sc_tv_recent_search_item_filter;
    public static int search_filters_input = R.id.search_filters_input;
    public static int search_filters_layout = R.id.search_filters_layout;
    public static int st_tv_recent_search_header = R.id.st_tv_recent_search_header;
    /**
     * A bare name like toolbar is a single R.id entry for every layout that declares it, so this
     * value matches any view given that id.
     */
    public static int toolbar = R.id.toolbar;
    public static int toolbar_progress_bar = R.id.toolbar_progress_bar;
}
